/*
 * Stand-in for the Easy Java Simulations library's link to an external application (such as a
 * Matlab session). The model names the type; this program links no such application.
 */
package org.colos.ejs.library.external;

public interface ExternalApp {
}
