/*
 * A mutable 3-vector whose setters all go through set(x, y, z). scale multiplies each component in
 * place, and set(Vector3d) copies the values instead of sharing the object.
 */
package com.google.vrtoolkit.cardboard.sensors.math;

/**
 * A 3-vector.
 */
public class Vector3d {

  /**
   * x, y and z.
   */
  public double x;
  public double y;
  public double z;

  /**
   * Sets all three components.
   */
  public void set(double x, double y, double z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  /**
   * Copies another vector.
   */
  public void set(Vector3d other) {
    set(other.x, other.y, other.z);
  }

  /**
   * Scales by a factor.
   */
  public void scale(double scale) {
    set(x * scale, y * scale, z * scale);
  }
}
