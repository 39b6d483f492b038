package com.google.vrtoolkit.cardboard.sensors.g;

/**
 * A 3-vector.
 */
public class g {

  /**
   * x, y and z.
   */
  public double a;
  public double b;
  public double c_4;

  /**
   * Sets all three components.
   */
  public void d(double x, double y, double z) {
    a = x;
    b = y;
    c_4 = z;
  }

  /**
   * Copies another vector.
   */
  public void e(g other) {
    d(other.a, other.b, other.c_4);
  }

  /**
   * Scales by a factor.
   */
  public void c(double scale) {
    d(a * scale, b * scale, c_4 * scale);
  }
}
