package com.google.vrtoolkit.cardboard.sensors.g;

/**
 * A 3x3 matrix stored row-major, with element (row, col) at a[row * 3 + col].
 */
public class c_2 {

  /**
   * Values.
   */
  public double[] a = new double[9];

  /**
   * Gets element value.
   *
   * @param row Row index.
   * @param column Column index.
   */
  public double a(int row, int column) {
    // For example, (1, 2) maps to index 5. Indices are not checked against 0..2.
    return a[row * 3 + column];
  }

  /**
   * Matrix inverse.
   *
   * @param matrix Result matrix.
   */
  public boolean m(c_2 matrix) {
    // This expands the determinant along the first row.
    double det = a(0, 0) * (a(1, 1) * a(2, 2) - a(1, 2) * a(2, 1))
        - a(0, 1) * (a(1, 0) * a(2, 2) - a(1, 2) * a(2, 0))
        + a(0, 2) * (a(1, 0) * a(2, 1) - a(1, 1) * a(2, 0));
    // Only an exact zero is rejected, and the result matrix is then left untouched. Nearly
    // singular matrices still invert, giving very large values.
    if (det == 0) {
      return false;
    }
    double invDet = 1.0 / det;
    // This is the adjugate scaled by 1/det. All nine arguments are evaluated before d writes
    // anything, so matrix may be this same object.
    matrix
        .d((a[4] * a[8] - a[7] * a[5]) * invDet,
            -(a[1] * a[8] - a[2] * a[7]) * invDet,
            (a[1] * a[5] - a[2] * a[4]) * invDet,
            -(a[3] * a[8] - a[5] * a[6]) * invDet,
            (a[0] * a[8] - a[2] * a[6]) * invDet,
            -(a[0] * a[5] - a[3] * a[2]) * invDet,
            (a[3] * a[7] - a[6] * a[4]) * invDet,
            -(a[0] * a[7] - a[6] * a[1]) * invDet,
            (a[0] * a[4] - a[3] * a[1]) * invDet);
    return true;
  }

  /**
   * Add two matrixes.
   *
   * @param lhs Left operand.
   * @param rhs Right operand.
   * @param result Result matrix.
   */
  public static void h(c_2 lhs, c_2 rhs, c_2 result) {
    // Each slot reads only its own index, so result may be lhs or rhs.
    result.a[0] = lhs.a[0] + rhs.a[0];
    result.a[1] = lhs.a[1] + rhs.a[1];
    result.a[2] = lhs.a[2] + rhs.a[2];
    result.a[3] = lhs.a[3] + rhs.a[3];
    result.a[4] = lhs.a[4] + rhs.a[4];
    result.a[5] = lhs.a[5] + rhs.a[5];
    result.a[6] = lhs.a[6] + rhs.a[6];
    result.a[7] = lhs.a[7] + rhs.a[7];
    result.a[8] = lhs.a[8] + rhs.a[8];
  }

  /**
   * Sets all elements.
   *
   * @param e00 Element at (0, 0).
   * @param e01 Element at (0, 1).
   * @param e02 Element at (0, 2).
   * @param e10 Element at (1, 0).
   * @param e11 Element at (1, 1).
   * @param e12 Element at (1, 2).
   * @param e20 Element at (2, 0).
   * @param e21 Element at (2, 1).
   * @param e22 Element at (2, 2).
   */
  public void d(double e00, double e01, double e02, double e10, double e11,
      double e12, double e20, double e21, double e22) {
    this.a[0] = e00;
    this.a[1] = e01;
    this.a[2] = e02;
    this.a[3] = e10;
    this.a[4] = e11;
    this.a[5] = e12;
    this.a[6] = e20;
    this.a[7] = e21;
    this.a[8] = e22;
  }

  /**
   * Sets all elements.
   *
   * @param matrix Matrix.
   */
  public void g(c_2 matrix) {
    this.a[0] = matrix.a[0];
    this.a[1] = matrix.a[1];
    this.a[2] = matrix.a[2];
    this.a[3] = matrix.a[3];
    this.a[4] = matrix.a[4];
    this.a[5] = matrix.a[5];
    this.a[6] = matrix.a[6];
    this.a[7] = matrix.a[7];
    this.a[8] = matrix.a[8];
  }

  /**
   * Sets identity matrix.
   */
  public void j() {
    d(1, 0, 0, 0, 1, 0, 0, 0, 1);
  }

  /**
   * Sets the diagonal elements, leaving the others unchanged.
   *
   * @param value Value for diagonal elements.
   */
  public void c(double value) {
    a[0] = value;
    a[4] = value;
    a[8] = value;
  }

  /**
   * Sets element value.
   *
   * @param i Element at row i.
   * @param j Element at colum j.
   * @param value Value.
   */
  public void e(int i, int j, double value) {
    // An out-of-range j silently hits another row; for example, (0, 3) writes index 3, which is
    // element (1, 0).
    a[3 * i + j] = value;
  }

  /**
   * Sets all elements to zero.
   */
  public void b() {
    d(0, 0, 0, 0, 0, 0, 0, 0, 0);
  }

  /**
   * Sets data of column.
   *
   * @param col Column.
   * @param v Data.
   */
  public void f(int col, g v) {
    // col must be 0..2. The three fields fill rows 0, 1 and 2 of that column.
    a[col] = v.a;
    a[col + 3] = v.b;
    a[col + 6] = v.c_4;
  }

  /**
   * Transpose matrix.
   *
   * @param result Result matrix.
   */
  public void l(c_2 result) {
    // The arguments are read before d writes, so result may be this.
    result.d(a[0], a[3], a[6], a[1], a[4], a[7], a[2],
        a[5], a[8]);
  }

  /**
   * Matrix multiplication.
   *
   * @param matrix Left operand.
   * @param v Right operand.
   * @param result Result vector.
   */
  public static void i(c_2 matrix, g v, g result) {
    // x, y and z are computed before any write, so result may be v.
    double x = matrix.a[0] * v.a + matrix.a[1] * v.b + matrix.a[2] * v.c_4;
    double y = matrix.a[3] * v.a + matrix.a[4] * v.b + matrix.a[5] * v.c_4;
    double z = matrix.a[6] * v.a + matrix.a[7] * v.b + matrix.a[8] * v.c_4;
    result.a = x;
    result.b = y;
    result.c_4 = z;
  }

  /**
   * Returns string representation of matrix, showing all elements.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("{ ");
    // Prints all nine values in row-major order with no row breaks.
    for (int i = 0; i < 9; ++i) {
      builder.append(Double.toString(a[i]));
      if (i < 8) {
        builder.append(", ");
      }
    }
    builder.append(" }");
    return builder.toString();
  }

  /**
   * Matrix multiplication.
   *
   * @param lhs Left operand.
   * @param rhs Right operand.
   * @param result Result matrix.
   */
  public static void k(c_2 lhs, c_2 rhs, c_2 result) {
    // All nine sums are held in locals before writing, so result may be lhs or rhs.
    double v0 = lhs.a[0] * rhs.a[0] + lhs.a[1] * rhs.a[3] + lhs.a[2]
        * rhs.a[6];
    double v1 = lhs.a[0] * rhs.a[1] + lhs.a[1] * rhs.a[4] + lhs.a[2]
        * rhs.a[7];
    double v2 = lhs.a[0] * rhs.a[2] + lhs.a[1] * rhs.a[5] + lhs.a[2]
        * rhs.a[8];
    double v3 = lhs.a[3] * rhs.a[0] + lhs.a[4] * rhs.a[3] + lhs.a[5]
        * rhs.a[6];
    double v4 = lhs.a[3] * rhs.a[1] + lhs.a[4] * rhs.a[4] + lhs.a[5]
        * rhs.a[7];
    double v5 = lhs.a[3] * rhs.a[2] + lhs.a[4] * rhs.a[5] + lhs.a[5]
        * rhs.a[8];
    double v6 = lhs.a[6] * rhs.a[0] + lhs.a[7] * rhs.a[3] + lhs.a[8]
        * rhs.a[6];
    double v7 = lhs.a[6] * rhs.a[1] + lhs.a[7] * rhs.a[4] + lhs.a[8]
        * rhs.a[7];
    double v8 = lhs.a[6] * rhs.a[2] + lhs.a[7] * rhs.a[5] + lhs.a[8]
        * rhs.a[8];
    result.d(v0, v1, v2, v3, v4, v5, v6, v7, v8);
  }
}
