/*
 * Checks the sensor math helpers against hand-worked numbers: the low-pass filter's first sample
 * and its time-scaled blending, 3x3 inversion including in-place and singular cases, add,
 * multiply, transpose, matrix-vector multiply, and the setters, getters and text form. Small
 * builders make vectors and row-major matrices, and every comparison uses the tolerance EPS or an
 * exact zero.
 */
package com.google.vrtoolkit.cardboard.sensors.math;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SensorMathTest {
    /**
     * Tolerance for results of arithmetic; plain copies and setter results are compared with a
     * tolerance of zero instead.
     */
    private static final double EPS = 1e-9;

    private static Vector3d vector(double x, double y, double z) {
        Vector3d v = new Vector3d();
        v.set(x, y, z);
        return v;
    }

    /**
     * Takes the nine values in row-major order, as the get(row, column) checks below confirm;
     * fewer than nine throws ArrayIndexOutOfBoundsException.
     */
    private static Matrix3x3d matrix(double... values) {
        Matrix3x3d m = new Matrix3x3d();
        m.set(values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7], values[8]);
        return m;
    }

    private static void assertVector(Vector3d v, double x, double y, double z) {
        assertArrayEquals(new double[] {x, y, z}, new double[] {v.x, v.y, v.z}, EPS);
    }

    @Test
    public void lowPassFilterSeedsThenBlends() {
        // A cutoff of 1 / (2 pi) Hz gives a time constant of 1 s.
        LowPassFilter filter = new LowPassFilter(1 / (2 * Math.PI));
        // The first sample is copied through unchanged, whatever its timestamp.
        filter.addSample(vector(1, 2, 3), 5_000_000_000L, 1);
        assertVector(filter.filteredData, 1, 2, 3);
        // dt = 1 s: factor 1 / (1 + 1) = 0.5.
        filter.addSample(vector(3, 2, 1), 6_000_000_000L, 1);
        // Each component moves halfway to the new sample: 1 + 0.5 * (3 - 1) = 2, and 3 + 0.5 * (1
        // - 3) = 2.
        assertVector(filter.filteredData, 2, 2, 2);
        // 0.5 s at rate 4 gives dt = 2 s: factor 2 / 3.
        filter.addSample(vector(5, 2, -1), 6_500_000_000L, 4);
        // From (2, 2, 2): 2 + 2/3 * (5 - 2) = 4, y stays 2, and 2 + 2/3 * (-1 - 2) = 0.
        assertVector(filter.filteredData, 4, 2, 0);
    }

    @Test
    public void inverse() {
        Matrix3x3d m = matrix(1, 2, 3, 0, 1, 4, 5, 6, 0);
        Matrix3x3d result = new Matrix3x3d();
        // The determinant is 1 * (0 - 24) - 2 * (0 - 20) + 3 * (0 - 5) = 1, so the inverse has
        // integer entries.
        assertTrue(m.invert(result));
        assertArrayEquals(new double[] {-24, 18, 5, 20, -15, -4, -5, 4, 1}, result.values, EPS);
        // Writing the result into the source matrix must give the same inverse as writing it
        // elsewhere.
        assertTrue(m.invert(m));
        assertArrayEquals(result.values, m.values, EPS);

        // The second row is twice the first, so the determinant is zero.
        Matrix3x3d singular = matrix(1, 2, 3, 2, 4, 6, 1, 1, 1);
        Matrix3x3d untouched = matrix(9, 9, 9, 9, 9, 9, 9, 9, 9);
        // A failed inversion returns false, and the exact comparison checks that no entry of the
        // output was written.
        assertFalse(singular.invert(untouched));
        assertArrayEquals(new double[] {9, 9, 9, 9, 9, 9, 9, 9, 9}, untouched.values, 0);
    }

    @Test
    public void arithmetic() {
        Matrix3x3d m = matrix(1, 2, 3, 4, 5, 6, 7, 8, 10);
        Matrix3x3d n = matrix(1, 0, 2, 0, 1, 0, 3, 0, 1);
        Matrix3x3d result = new Matrix3x3d();
        Matrix3x3d.add(m, n, result);
        assertArrayEquals(new double[] {2, 2, 5, 4, 6, 6, 10, 8, 11}, result.values, EPS);
        Matrix3x3d.mult(m, n, result);
        // Row 0 of m times column 0 of n is 1 * 1 + 2 * 0 + 3 * 3 = 10, which confirms the product
        // is m times n in row-major order.
        assertArrayEquals(new double[] {10, 2, 5, 22, 5, 14, 37, 8, 24}, result.values, EPS);
        m.transpose(result);
        assertArrayEquals(new double[] {1, 4, 7, 2, 5, 8, 3, 6, 10}, result.values, EPS);
        // Transposing in place must give the same values as transposing into a separate matrix.
        m.transpose(m);
        assertArrayEquals(result.values, m.values, EPS);

        Vector3d v = vector(1, -1, 2);
        // n times (1, -1, 2) is (1 + 4, -1, 3 + 2) = (5, -1, 5); the vector is both input and
        // output, so the in-place case is checked too.
        Matrix3x3d.mult(n, v, v);
        assertVector(v, 5, -1, 5);
    }

    @Test
    public void settersAndPrinting() {
        Matrix3x3d m = new Matrix3x3d();
        m.setIdentity();
        assertArrayEquals(new double[] {1, 0, 0, 0, 1, 0, 0, 0, 1}, m.values, 0);
        m.set(0, 2, 7);
        m.setColumn(1, vector(4, 5, 6));
        // Starting from identity, set(0, 2, 7) writes row 0 column 2, setColumn fills column 1
        // with 4, 5, 6, and setDiagonal(3) then overwrites the 5 at (1, 1).
        m.setDiagonal(3);
        assertArrayEquals(new double[] {3, 4, 7, 0, 3, 0, 0, 6, 3}, m.values, 0);
        assertEquals(7, m.get(0, 2), 0);
        assertEquals(6, m.get(2, 1), 0);
        assertEquals("{ 3.0, 4.0, 7.0, 0.0, 3.0, 0.0, 0.0, 6.0, 3.0 }", m.toString());

        Matrix3x3d copy = new Matrix3x3d();
        copy.set(m);
        assertArrayEquals(m.values, copy.values, 0);
        m.setZero();
        assertArrayEquals(new double[9], m.values, 0);
    }
}
