/*
 * Pairs the unlocking user's UserDTO with an UnlockCommentUserBill that the constructor creates.
 */
package com.elrania.common.unlock;

import com.elrania.common.user.dto.UserDTO;

public class UnlockCommentUserBillDTO {

  /**
   * The only constructor builds a fresh bill holding just the comment user's uuid, so the bill is
   * non-null unless replaced through the setter, and its other fields keep their defaults such as
   * UNPAID and MAIN_MP; user stays null until set.
   */
  public UnlockCommentUserBillDTO(String commentUserUuid) {
    unlockCommentUserBill = new UnlockCommentUserBill();
    unlockCommentUserBill.setCommentUserUuid(commentUserUuid);
  }

  /**
   * 解锁用户
   */
  private UserDTO user;

  /**
   * 解锁账单
   */
  private UnlockCommentUserBill unlockCommentUserBill;

  public UnlockCommentUserBill getUnlockCommentUserBill() {
    return unlockCommentUserBill;
  }

  public void setUnlockCommentUserBill(UnlockCommentUserBill unlockCommentUserBill) {
    this.unlockCommentUserBill = unlockCommentUserBill;
  }

  public UserDTO getUser() {
    return user;
  }

  public void setUser(UserDTO user) {
    this.user = user;
  }
}
