/*
 * Wraps a single UnderwaterBill as a transfer object; the bill stays null until the setter is
 * called.
 */
package com.elrania.common.underwater;

public class UnderwaterBillDTO {
  private UnderwaterBill underwaterBill;

  public UnderwaterBill getUnderwaterBill() {
    return underwaterBill;
  }

  public void setUnderwaterBill(UnderwaterBill underwaterBill) {
    this.underwaterBill = underwaterBill;
  }
}
