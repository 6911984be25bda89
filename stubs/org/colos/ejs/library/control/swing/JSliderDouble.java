/*
 * Stand-in for the Easy Java Simulations library's slider of real numbers: a JSlider over
 * minimum..maximum whose titled border shows the format with the value in place of its number.
 */
package org.colos.ejs.library.control.swing;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

public class JSliderDouble extends JSlider {
  private static final int TICKS = 1000;
  private static final Pattern NUMBER = Pattern.compile("\\d+(\\.(\\d+))?");
  double minimum = 0, maximum = 1;
  private double value;
  private String format = "0.0";

  public JSliderDouble() {
    super(0, TICKS, 0);
    setBorder(new TitledBorder(""));
  }

  public double getDoubleValue() { return value; }

  /** Shows the value; the knob stops at the ends when the value lies outside the range. */
  void setDoubleValue(double value) {
    this.value = value;
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * TICKS));
    showValue();
  }

  /** Takes the value from where the user put the knob. */
  void takeKnobValue() {
    value = minimum + getValue() * (maximum - minimum) / TICKS;
    showValue();
  }

  void setFormat(String format) {
    this.format = format.replace("$\\mu$", "\u03bc");
    showValue();
  }

  /** The format's last number is replaced by the value, to as many decimals as that number has. */
  private void showValue() {
    Matcher number = NUMBER.matcher(format);
    int start = -1, end = 0, decimals = 0;
    while (number.find()) {
      start = number.start();
      end = number.end();
      decimals = number.group(2) == null ? 0 : number.group(2).length();
    }
    String text = start < 0 ? format
        : format.substring(0, start) + String.format(Locale.US, "%." + decimals + "f", value) + format.substring(end);
    ((TitledBorder) getBorder()).setTitle(text);
    repaint();
  }
}
