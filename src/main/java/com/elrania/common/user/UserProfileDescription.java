/*
 * Holds two nullable texts and reports their String lengths, counting null as 0; scoreLength
 * equals mainLength plus hobbyLength, so main "abc" with hobby null gives 3.
 */
package com.elrania.common.user;

public class UserProfileDescription {
    public String main;
    public String hobby;

    public UserProfileDescription(String main, String hobby) {
        this.main = main;
        this.hobby = hobby;
    }

    public int scoreLength(){
        int length = 0;
        if (this.main != null){
            length += this.main.length();
        }
        if (this.hobby != null){
            length += this.hobby.length();
        }

        return length;
    }
    public int mainLength(){
        int length = 0;
        if (this.main != null){
            length += this.main.length();
        }

        return length;
    }

    public int hobbyLength(){
        int length = 0;
        if (this.hobby != null){
            length += this.hobby.length();
        }

        return length;
    }
}
