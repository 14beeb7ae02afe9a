/*
 * Android Application subclass that runs once at process start. It stores itself in a static
 * context, opens the LitePal database, registers the model classes with the AVOS cloud SDK, and
 * then initializes that SDK. Last, initTask saves the current time under "last_date" in shared
 * preferences, but only if no date is stored yet.
 */
package com.brilero.zhiwushenghuoguan;

import a.a.a.a.PrefException;
import a.a.a.a.SharedPref;

import android.content.Context;

import com.avos.avoscloud.AVOSCloud;
import com.avos.avoscloud.AVObject;
import com.brilero.zhiwushenghuoguan.model.Article;
import com.brilero.zhiwushenghuoguan.model.Note;
import com.brilero.zhiwushenghuoguan.model.Plant;
import com.brilero.zhiwushenghuoguan.model.Point;
import com.brilero.zhiwushenghuoguan.model.Post;
import com.brilero.zhiwushenghuoguan.model.PostContent;
import com.brilero.zhiwushenghuoguan.model.PostReply;
import com.brilero.zhiwushenghuoguan.model.User;
import com.brilero.zhiwushenghuoguan.model.ViewCount;
import com.brilero.zhiwushenghuoguan.model.Wish;
import com.brilero.zhiwushenghuoguan.model.WishReply;

import java.util.Date;

import org.litepal.LitePalApplication;
import org.litepal.tablemanager.Connector;

public class App extends LitePalApplication {
    /**
     * Assigned in onCreate, so it is null until the application object has been created. It holds
     * the application, not an activity.
     */
    public static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;

        //LitePal 数据库初始化
        Connector.getDatabase();

        // The subclasses are registered before AVOSCloud.initialize is called, so objects fetched
        // from the cloud can be built as these model types.
        AVObject.registerSubclass(User.class);
        AVObject.registerSubclass(Note.class);
        AVObject.registerSubclass(Post.class);
        AVObject.registerSubclass(Plant.class);
        AVObject.registerSubclass(PostContent.class);
        AVObject.registerSubclass(PostReply.class);
        AVObject.registerSubclass(ViewCount.class);
        AVObject.registerSubclass(Point.class);
        AVObject.registerSubclass(WishReply.class);
        AVObject.registerSubclass(Wish.class);
        AVObject.registerSubclass(Article.class);
        AVOSCloud.initialize(this, "YOUR_APP_ID", "YOUR_APP_KEY");

        initTask();
    }

    private void initTask() {

        // Keeps only the first stored date: a later start finds a value and leaves it alone.
        SharedPref<Date> date = new SharedPref<>(this, "last_date", Date.class);
        Date lastDate = null;
        try {
            lastDate = date.get();
        } catch (PrefException e) {
            e.printStackTrace();
        }
        // A read that throws PrefException also leaves lastDate null, so in that case the stored
        // date is overwritten with the current time.
        if (lastDate == null) {
            date.put(new Date());
        }
    }

}
