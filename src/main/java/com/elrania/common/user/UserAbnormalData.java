package com.elrania.common.user;

/**
 * 用户资料异常（如已下架）时的提示；text 非空时详情页只展示此提示
 */
public class UserAbnormalData {
    /**
     * 提示文本
     */
    public String text;
    /**
     * 提示图片
     */
    public String image;
}
