/*
 * Stand-in for the Easy Java Simulations library's handler of external applications. This
 * program links none, so there are no initial conditions to send them on a reset.
 */
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) {
  }

  public void resetIC() {
  }
}
