/*
 * Smooths a stream of 3-vectors so that each output moves part of the way toward the newest
 * sample, taking a larger step the longer the gap since the last one. The constructor turns the
 * cutoff frequency into a time constant. addSample keeps filteredData as the running result, uses
 * scaledData as reusable scratch space, and keeps numSamples and lastTimestamp as state between
 * calls. A cutoff of 0 gives an infinite time constant, so every later weight is 0 and the output
 * stays at the first sample.
 */
package com.google.vrtoolkit.cardboard.sensors.math;

import java.util.concurrent.TimeUnit;

/**
 * First-order low-pass data filter.
 */
public class LowPassFilter {

  /**
   * Nano-seconds to seconds.
   */
  public static final double NANOS_TO_SECONDS =
      1.0d / TimeUnit.NANOSECONDS.convert(1, TimeUnit.SECONDS);

  /**
   * Filtered data.
   */
  public final Vector3d filteredData = new Vector3d();

  /**
   * Scaled data.
   */
  public final Vector3d scaledData = new Vector3d();

  /**
   * Time constant, seconds.
   */
  public final double timeConstant;

  /**
   * Timestamp of last event, nano-seconds.
   */
  public long lastTimestamp;

  /**
   * Counts the number of invocations so far.
   */
  public int numSamples;

  /**
   * Constructor.
   *
   * @param cutoffFrequency Cutoff frequency for filtering, Hz.
   */
  public LowPassFilter(double cutoffFrequency) {
    // time_constant = 1 / (2 * pi * cutoff)
    this.timeConstant = 1 / (2 * Math.PI * cutoffFrequency);
  }

  /**
   * Updates data.
   *
   * @param data Data, units unimportant(!).
   * @param timestamp Data event timestamp, nano-seconds.
   * @param rate Desired output event rate, Hz.
   */
  public void addSample(Vector3d data, long timestamp, double rate) {
    numSamples++;

    // The first sample seeds the output directly, because there is no earlier timestamp to measure
    // a gap from.
    if (numSamples == 1) {
      filteredData.set(data);
    } else {
      // For example, with a 20 ms gap and rate 1, deltaTime is 0.02 s. At a 1 Hz cutoff,
      // timeConstant ≈ 0.159, so filterFactor ≈ 0.02 / 0.179 ≈ 0.112.
      double deltaTime = (timestamp - lastTimestamp) * rate * NANOS_TO_SECONDS;
      // For a non-negative gap this stays in [0, 1); longer gaps give more weight to the new data.
      double filterFactor = deltaTime / (timeConstant + deltaTime);
      // These four lines compute filtered = (1 - f) * filtered + f * data. scaledData holds f *
      // data, so the caller's vector is never changed.
      filteredData.scale(1 - filterFactor);
      scaledData.set(data);
      scaledData.scale(filterFactor);
      filteredData.set(filteredData.x + scaledData.x, filteredData.y + scaledData.y,
          filteredData.z + scaledData.z);
    }
    // Saved so the next call can measure its gap from this sample.
    lastTimestamp = timestamp;
  }

}
