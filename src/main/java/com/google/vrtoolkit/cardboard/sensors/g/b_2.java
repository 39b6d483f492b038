package com.google.vrtoolkit.cardboard.sensors.g;

import java.util.concurrent.TimeUnit;

/**
 * First-order low-pass data filter.
 */
public class b_2 {

  /**
   * Nano-seconds to seconds.
   */
  public static final double f =
      1.0d / TimeUnit.NANOSECONDS.convert(1, TimeUnit.SECONDS);

  /**
   * Filtered data.
   */
  public final g b = new g();

  /**
   * Scaled data.
   */
  public final g e = new g();

  /**
   * Time constant, seconds.
   */
  public final double a;

  /**
   * Timestamp of last event, nano-seconds.
   */
  public long c;

  /**
   * Counts the number of invocations so far.
   */
  public int d;

  /**
   * Constructor.
   *
   * @param cutoffFrequency Cutoff frequency for filtering, Hz.
   */
  public b_2(double cutoffFrequency) {
    // time_constant = 1 / (2 * pi * cutoff)
    this.a = 1 / (2 * Math.PI * cutoffFrequency);
  }

  /**
   * Updates data.
   *
   * @param data Data, units unimportant(!).
   * @param timestamp Data event timestamp, nano-seconds.
   * @param rate Desired output event rate, Hz.
   */
  public void a(g data, long timestamp, double rate) {
    d++;

    // The first sample seeds the output directly, because there is no earlier timestamp to measure
    // a gap from.
    if (d == 1) {
      b.e(data);
    } else {
      // For example, with a 20 ms gap and rate 1, deltaTime is 0.02 s. At a 1 Hz cutoff, a ≈
      // 0.159, so filterFactor ≈ 0.02 / 0.179 ≈ 0.112.
      double deltaTime = (timestamp - c) * rate * f;
      // For a non-negative gap this stays in [0, 1); longer gaps give more weight to the new data.
      double filterFactor = deltaTime / (a + deltaTime);
      b.c(1 - filterFactor);
      e.e(data);
      e.c(filterFactor);
      b.d(b.a + e.a, b.b + e.b, b.c_4 + e.c_4);
    }
    // Saved so the next call can measure its gap from this sample.
    c = timestamp;
  }

}
