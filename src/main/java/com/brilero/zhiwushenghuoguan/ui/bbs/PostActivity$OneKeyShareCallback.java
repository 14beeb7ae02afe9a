package com.brilero.zhiwushenghuoguan.ui.bbs;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.avos.avoscloud.AVUser;
import com.brilero.zhiwushenghuoguan.model.Point;
import com.brilero.zhiwushenghuoguan.model.User;
import com.brilero.zhiwushenghuoguan.util.ToastUtils;

import java.util.HashMap;

class PostActivity$OneKeyShareCallback implements PlatformActionListener {

        final PostActivity activity;

        PostActivity$OneKeyShareCallback(PostActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            if (AVUser.getCurrentUser() != null) {
                ToastUtils.showLong("分享成功，非常感谢，已为您增加5积分");
                Point point = User.getCurrentUser().getPoint();
                point.increment(5);
                point.saveInBackground();
            }
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            ToastUtils.showShort("分享失败，请重试");
        }

        @Override
        public void onCancel(Platform platform, int i) {

        }
    }
