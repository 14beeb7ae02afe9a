/*
 * Intent extra keys and request/result codes; the 6*230 codes are 1380, 1381 and 1382.
 */
package com.brilero.zhiwushenghuoguan.baseclass;

public interface IntentExtras {
    String EXTRA_USER_JSON = "user_json";
    public final static String EXTRA_ARTICLE_CAT = "article_category";
    int REQUEST_NEW_POST = 6*230;
    int RESULT_NEW_POST = 6*230+1;
    int REQUEST_PICK_IMAGES = 6*230+2;
    int RESULT_GET_PUSHMESSAGE = 1013;
}
