/*
 * A request to change a user's cover posters, holding the posters as a JSON string, a parsed list
 * and the submitting User. The list and the user have setters and stay null until set; posterUrls
 * starts as an empty array.
 */
package com.elrania.common.user;

import com.elrania.common.base.BaseEntity;
import java.util.List;

/**
 * 海报（封面图）修改单；posterUrls 为原始 json，posterUrlList 为解析后的缓存，二者互不同步
 */
public class UserPosterSheet extends BaseEntity {
    // 海报(json)
    private String posterUrls = "[]";
    // 海报
    private List<String> posterUrlList;
    // 提交用户
    private User user;

    public String getPosterUrls() {
        return posterUrls;
    }

    public List<String> getPosterUrlList() {
        return posterUrlList;
    }

    public void setPosterUrlList(List<String> posterUrlList) {
        this.posterUrlList = posterUrlList;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
