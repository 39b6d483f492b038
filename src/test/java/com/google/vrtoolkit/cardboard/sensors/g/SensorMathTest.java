package com.google.vrtoolkit.cardboard.sensors.g;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SensorMathTest {
    private static final double EPS = 1e-9;

    private static g vector(double x, double y, double z) {
        g v = new g();
        v.d(x, y, z);
        return v;
    }

    private static c_2 matrix(double... values) {
        c_2 m = new c_2();
        m.d(values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7], values[8]);
        return m;
    }

    private static void assertVector(g v, double x, double y, double z) {
        assertArrayEquals(new double[] {x, y, z}, new double[] {v.a, v.b, v.c_4}, EPS);
    }

    @Test
    public void lowPassFilterSeedsThenBlends() {
        // A cutoff of 1 / (2 pi) Hz gives a time constant of 1 s.
        b_2 filter = new b_2(1 / (2 * Math.PI));
        filter.a(vector(1, 2, 3), 5_000_000_000L, 1);
        assertVector(filter.b, 1, 2, 3);
        // dt = 1 s: factor 1 / (1 + 1) = 0.5.
        filter.a(vector(3, 2, 1), 6_000_000_000L, 1);
        assertVector(filter.b, 2, 2, 2);
        // 0.5 s at rate 4 gives dt = 2 s: factor 2 / 3.
        filter.a(vector(5, 2, -1), 6_500_000_000L, 4);
        assertVector(filter.b, 4, 2, 0);
    }

    @Test
    public void inverse() {
        c_2 m = matrix(1, 2, 3, 0, 1, 4, 5, 6, 0);
        c_2 result = new c_2();
        assertTrue(m.m(result));
        assertArrayEquals(new double[] {-24, 18, 5, 20, -15, -4, -5, 4, 1}, result.a, EPS);
        assertTrue(m.m(m));
        assertArrayEquals(result.a, m.a, EPS);

        c_2 singular = matrix(1, 2, 3, 2, 4, 6, 1, 1, 1);
        c_2 untouched = matrix(9, 9, 9, 9, 9, 9, 9, 9, 9);
        assertFalse(singular.m(untouched));
        assertArrayEquals(new double[] {9, 9, 9, 9, 9, 9, 9, 9, 9}, untouched.a, 0);
    }

    @Test
    public void arithmetic() {
        c_2 m = matrix(1, 2, 3, 4, 5, 6, 7, 8, 10);
        c_2 n = matrix(1, 0, 2, 0, 1, 0, 3, 0, 1);
        c_2 result = new c_2();
        c_2.h(m, n, result);
        assertArrayEquals(new double[] {2, 2, 5, 4, 6, 6, 10, 8, 11}, result.a, EPS);
        c_2.k(m, n, result);
        assertArrayEquals(new double[] {10, 2, 5, 22, 5, 14, 37, 8, 24}, result.a, EPS);
        m.l(result);
        assertArrayEquals(new double[] {1, 4, 7, 2, 5, 8, 3, 6, 10}, result.a, EPS);
        m.l(m);
        assertArrayEquals(result.a, m.a, EPS);

        g v = vector(1, -1, 2);
        c_2.i(n, v, v);
        assertVector(v, 5, -1, 5);
    }

    @Test
    public void settersAndPrinting() {
        c_2 m = new c_2();
        m.j();
        assertArrayEquals(new double[] {1, 0, 0, 0, 1, 0, 0, 0, 1}, m.a, 0);
        m.e(0, 2, 7);
        m.f(1, vector(4, 5, 6));
        m.c(3);
        assertArrayEquals(new double[] {3, 4, 7, 0, 3, 0, 0, 6, 3}, m.a, 0);
        assertEquals(7, m.a(0, 2), 0);
        assertEquals(6, m.a(2, 1), 0);
        assertEquals("{ 3.0, 4.0, 7.0, 0.0, 3.0, 0.0, 0.0, 6.0, 3.0 }", m.toString());

        c_2 copy = new c_2();
        copy.g(m);
        assertArrayEquals(m.a, copy.a, 0);
        m.b();
        assertArrayEquals(new double[9], m.a, 0);
    }
}
