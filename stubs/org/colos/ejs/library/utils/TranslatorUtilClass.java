/*
 * Stand-in for the Easy Java Simulations library's translation tool. No translation ships with
 * this program, so every key keeps the default text that the view gives with it.
 */
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass {
  public TranslatorUtilClass(Simulation simulation) {
  }

  public String translateString(String key, String defaultText) {
    return defaultText;
  }
}
