/*
 * Holds a 3x3 matrix of doubles in one nine-slot array, with setters that work in place and
 * operations that write into a result object the caller supplies, so no operation allocates except
 * toString. The two static mult overloads give matrix-vector and matrix-matrix products, invert
 * uses the determinant and adjugate, and transpose reorders slots. In each of these the result may
 * be one of the operands. values is public and can be replaced, so every method assumes it still
 * has at least nine slots.
 */
package com.google.vrtoolkit.cardboard.sensors.math;

/**
 * A 3x3 matrix stored row-major, with element (row, col) at values[row * 3 + col].
 */
public class Matrix3x3d {

  /**
   * Values.
   */
  public double[] values = new double[9];

  /**
   * Gets element value.
   *
   * @param row Row index.
   * @param column Column index.
   */
  public double get(int row, int column) {
    // For example, (1, 2) maps to index 5. Indices are not checked against 0..2.
    return values[row * 3 + column];
  }

  /**
   * Matrix inverse.
   *
   * @param result Result matrix.
   */
  public boolean invert(Matrix3x3d result) {
    // This expands the determinant along the first row.
    double det = get(0, 0) * (get(1, 1) * get(2, 2) - get(1, 2) * get(2, 1))
        - get(0, 1) * (get(1, 0) * get(2, 2) - get(1, 2) * get(2, 0))
        + get(0, 2) * (get(1, 0) * get(2, 1) - get(1, 1) * get(2, 0));
    // Only an exact zero is rejected, and the result matrix is then left untouched. Nearly
    // singular matrices still invert, giving very large values.
    if (det == 0) {
      return false;
    }
    // A single division here means each of the nine entries below costs only a multiplication. For
    // example, a diagonal of (2, 4, 5) has det 40, so the first entry becomes 4 * 5 / 40 = 0.5,
    // the reciprocal of 2.
    double invDet = 1.0 / det;
    // This is the adjugate scaled by 1/det. All nine arguments are evaluated before set writes
    // anything, so result may be this same object.
    result
        .set((values[4] * values[8] - values[7] * values[5]) * invDet,
            -(values[1] * values[8] - values[2] * values[7]) * invDet,
            (values[1] * values[5] - values[2] * values[4]) * invDet,
            -(values[3] * values[8] - values[5] * values[6]) * invDet,
            (values[0] * values[8] - values[2] * values[6]) * invDet,
            -(values[0] * values[5] - values[3] * values[2]) * invDet,
            (values[3] * values[7] - values[6] * values[4]) * invDet,
            -(values[0] * values[7] - values[6] * values[1]) * invDet,
            (values[0] * values[4] - values[3] * values[1]) * invDet);
    // True means result now holds the inverse, and multiplying it by the original gives the
    // identity up to rounding.
    return true;
  }

  /**
   * Add two matrixes.
   *
   * @param lhs Left operand.
   * @param rhs Right operand.
   * @param result Result matrix.
   */
  public static void add(Matrix3x3d lhs, Matrix3x3d rhs, Matrix3x3d result) {
    // Each slot reads only its own index, so result may be lhs or rhs.
    result.values[0] = lhs.values[0] + rhs.values[0];
    // Entries add slot by slot. For example, adding the identity to itself gives 2 in slots 0, 4
    // and 8 and 0 everywhere else.
    result.values[1] = lhs.values[1] + rhs.values[1];
    result.values[2] = lhs.values[2] + rhs.values[2];
    result.values[3] = lhs.values[3] + rhs.values[3];
    result.values[4] = lhs.values[4] + rhs.values[4];
    result.values[5] = lhs.values[5] + rhs.values[5];
    result.values[6] = lhs.values[6] + rhs.values[6];
    result.values[7] = lhs.values[7] + rhs.values[7];
    result.values[8] = lhs.values[8] + rhs.values[8];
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
  public void set(double e00, double e01, double e02, double e10, double e11,
      double e12, double e20, double e21, double e22) {
    // Arguments fill slots 0 to 8 row by row, which is the row * 3 + col layout that get reads.
    this.values[0] = e00;
    this.values[1] = e01;
    this.values[2] = e02;
    this.values[3] = e10;
    this.values[4] = e11;
    this.values[5] = e12;
    this.values[6] = e20;
    this.values[7] = e21;
    this.values[8] = e22;
  }

  /**
   * Sets all elements.
   *
   * @param matrix Matrix.
   */
  public void set(Matrix3x3d matrix) {
    // Copies element by element into the existing array instead of sharing matrix.values, so later
    // writes to either matrix do not affect the other. Passing this matrix to itself does no harm.
    this.values[0] = matrix.values[0];
    this.values[1] = matrix.values[1];
    this.values[2] = matrix.values[2];
    this.values[3] = matrix.values[3];
    this.values[4] = matrix.values[4];
    this.values[5] = matrix.values[5];
    this.values[6] = matrix.values[6];
    this.values[7] = matrix.values[7];
    this.values[8] = matrix.values[8];
  }

  /**
   * Sets identity matrix.
   */
  public void setIdentity() {
    set(1, 0, 0, 0, 1, 0, 0, 0, 1);
  }

  /**
   * Sets the diagonal elements, leaving the others unchanged.
   *
   * @param value Value for diagonal elements.
   */
  public void setDiagonal(double value) {
    // Slots 0, 4 and 8 are (0,0), (1,1) and (2,2). For example, setZero followed by setDiagonal(3)
    // gives three times the identity.
    values[0] = value;
    values[4] = value;
    values[8] = value;
  }

  /**
   * Sets element value.
   *
   * @param i Element at row i.
   * @param j Element at colum j.
   * @param value Value.
   */
  public void set(int i, int j, double value) {
    // An out-of-range j silently hits another row; for example, (0, 3) writes index 3, which is
    // element (1, 0).
    values[3 * i + j] = value;
  }

  /**
   * Sets all elements to zero.
   */
  public void setZero() {
    set(0, 0, 0, 0, 0, 0, 0, 0, 0);
  }

  /**
   * Sets data of column.
   *
   * @param col Column.
   * @param v Data.
   */
  public void setColumn(int col, Vector3d v) {
    // col must be 0..2. The three fields fill rows 0, 1 and 2 of that column.
    values[col] = v.x;
    values[col + 3] = v.y;
    values[col + 6] = v.z;
  }

  /**
   * Transpose matrix.
   *
   * @param result Result matrix.
   */
  public void transpose(Matrix3x3d result) {
    // The arguments are read before set writes, so result may be this.
    result.set(values[0], values[3], values[6], values[1], values[4], values[7], values[2],
        values[5], values[8]);
  }

  /**
   * Matrix multiplication.
   *
   * @param matrix Left operand.
   * @param v Right operand.
   * @param result Result vector.
   */
  public static void mult(Matrix3x3d matrix, Vector3d v, Vector3d result) {
    // x, y and z are computed before any write, so result may be v.
    double x = matrix.values[0] * v.x + matrix.values[1] * v.y + matrix.values[2] * v.z;
    // Each component is one row of the matrix dotted with v: y uses slots 3 to 5 and z uses slots
    // 6 to 8. For example, rows (0,1,0), (1,0,0) and (0,0,1) swap x and y.
    double y = matrix.values[3] * v.x + matrix.values[4] * v.y + matrix.values[5] * v.z;
    double z = matrix.values[6] * v.x + matrix.values[7] * v.y + matrix.values[8] * v.z;
    result.x = x;
    result.y = y;
    result.z = z;
  }

  /**
   * Returns string representation of matrix, showing all elements.
   */
  @Override
  public String toString() {
    // Output looks like "{ 1.0, 0.0, ... }" with all nine entries, so rows have to be recovered
    // with the row * 3 + col layout.
    StringBuilder builder = new StringBuilder();
    builder.append("{ ");
    // Prints all nine values in row-major order with no row breaks.
    for (int i = 0; i < 9; ++i) {
      builder.append(Double.toString(values[i]));
      // No separator follows the last value, so the text ends with just a space and a closing
      // brace.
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
  public static void mult(Matrix3x3d lhs, Matrix3x3d rhs, Matrix3x3d result) {
    // All nine sums are held in locals before writing, so result may be lhs or rhs.
    double v0 = lhs.values[0] * rhs.values[0] + lhs.values[1] * rhs.values[3] + lhs.values[2]
        * rhs.values[6];
    // Entry (r, c) is row r of lhs dotted with column c of rhs, and column c sits in rhs slots c,
    // c+3 and c+6. v1 is entry (0, 1).
    double v1 = lhs.values[0] * rhs.values[1] + lhs.values[1] * rhs.values[4] + lhs.values[2]
        * rhs.values[7];
    double v2 = lhs.values[0] * rhs.values[2] + lhs.values[1] * rhs.values[5] + lhs.values[2]
        * rhs.values[8];
    double v3 = lhs.values[3] * rhs.values[0] + lhs.values[4] * rhs.values[3] + lhs.values[5]
        * rhs.values[6];
    double v4 = lhs.values[3] * rhs.values[1] + lhs.values[4] * rhs.values[4] + lhs.values[5]
        * rhs.values[7];
    double v5 = lhs.values[3] * rhs.values[2] + lhs.values[4] * rhs.values[5] + lhs.values[5]
        * rhs.values[8];
    double v6 = lhs.values[6] * rhs.values[0] + lhs.values[7] * rhs.values[3] + lhs.values[8]
        * rhs.values[6];
    double v7 = lhs.values[6] * rhs.values[1] + lhs.values[7] * rhs.values[4] + lhs.values[8]
        * rhs.values[7];
    double v8 = lhs.values[6] * rhs.values[2] + lhs.values[7] * rhs.values[5] + lhs.values[8]
        * rhs.values[8];
    // This is lhs times rhs, so mult(a, b, r) and mult(b, a, r) generally give different results.
    result.set(v0, v1, v2, v3, v4, v5, v6, v7, v8);
  }
}
