/*
 * Shows one forum post with its replies and lets the signed-in user answer it, either to the
 * post's author or addressed to one replier. onCreate reads the post from the intent and restores
 * any draft saved for it, and a refresh then loads the post, its author and a page of replies off
 * the main thread into the adapter. Further pages are fetched each time the list settles at the
 * bottom. A reply can be sent only after the post has loaded; a saved reply awards points, pushes
 * a notice and clears the stored draft. onStop writes unsent text to shared preferences keyed by
 * post id, and the paging offsets are static, so every instance shares them.
 */
package com.brilero.zhiwushenghuoguan.ui.bbs;

import a.a.a.a.PrefException;
import a.a.a.a.SharedPref;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVInstallation;
import com.avos.avoscloud.AVPush;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.SaveCallback;
import com.b.a.a.a_2;
import com.d.a.Logger;
import com.google.gson.Gson;
import com.brilero.zhiwushenghuoguan.R;
import com.brilero.zhiwushenghuoguan.baseclass.IntentExtras;
import com.brilero.zhiwushenghuoguan.baseclass.RecyclerViewScrollManager;
import com.brilero.zhiwushenghuoguan.baseclass.ToolbarAndSwipeRefreshBaseActivity;
import com.brilero.zhiwushenghuoguan.baseclass.widget.BottomLinearLayoutManager;
import com.brilero.zhiwushenghuoguan.event.OnRecyclerItemClickListener;
import com.brilero.zhiwushenghuoguan.model.Point;
import com.brilero.zhiwushenghuoguan.model.Post;
import com.brilero.zhiwushenghuoguan.model.PostReply;
import com.brilero.zhiwushenghuoguan.model.PushNotification;
import com.brilero.zhiwushenghuoguan.model.User;
import com.brilero.zhiwushenghuoguan.model.ViewCount;
import com.brilero.zhiwushenghuoguan.util.ShareUtils;
import com.brilero.zhiwushenghuoguan.util.ToastUtils;
import com.brilero.zhiwushenghuoguan.util.Utils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves as its own click listener for the send button and the @ label, as the scroll listener
 * that drives paging, and as the adapter's reply-click listener.
 */
public class PostActivity extends ToolbarAndSwipeRefreshBaseActivity implements View.OnClickListener, IntentExtras, RecyclerViewScrollManager.OnRecyclerViewScrollLocationListener, OnRecyclerItemClickListener {

    /**
     * offset is how many replies the next query skips, and offset_main widens each page after a
     * refresh. Both are static, so they keep their values across instances of this activity.
     */
    static private int offset = 0, offset_main = 0;
    /**
     * Time of the last accepted send click, or -1 before the first one. Because it is static, the
     * throttle spans instances.
     */
    private static long mLastClickTime = -1;
    /**
     * The list handed to the adapter. A refresh clears it, and each loaded page and each sent
     * reply is appended to it.
     */
    List<PostReply> mPostReplyList;
    Post mPost;
    /**
     * Author of the loaded post. It is set on the io thread while loading and then used for points
     * and as the default push target after a send.
     */
    User mAuthor;
    PostAdapter mPostAdapter;
    a_2 mHandler;
    @Bind(R.id.activity_post_recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.activity_post_reply_et)
    EditText mReplyEditView;
    @Bind(R.id.activity_post_sendBtn)
    Button mSendButton;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.editor_face_layout)
    View mFaceGridLayout;
    @Bind(R.id.reply_at_tv)
    TextView mReplyAtTextView;
    /**
     * Installation id of the replier being addressed. When it is set, the push after a send goes
     * to that id instead of the author's. It is cleared by tapping the @ label or after a push is
     * sent.
     */
    private String mShouldNotifyInstallationId;
    // 判断是否已经加载完成了
    private boolean mIsLoadDone = false;
    // 自动保存未发送信息
    String lastNoSaveText;
    private String mPostJson;

    @Override
    public boolean canBack() {
        return true;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);
        ButterKnife.bind(this);
        parseArgument();
        setTitle(mPost);

        // Lets the adapter start an image picker through this activity, so the result comes back
        // here under REQUEST_PICK_IMAGES.
        mPostAdapter = new PostAdapter(this, intent -> PostActivity
                .this.startActivityForResult(intent, REQUEST_PICK_IMAGES));
        mPostAdapter.setOnRecyclerItemClickListener(this);
        // Presets the result, so the caller receives RESULT_GET_PUSHMESSAGE when this activity
        // finishes unless it is set again.
        setResult(RESULT_GET_PUSHMESSAGE);
        setupPostRecyclerView();

        // The adapter keeps this same list instance, so later clear and add calls on it are what
        // the adapter shows after a notify.
        mPostReplyList = new ArrayList<>();
        mPostAdapter.setPostReplyList(mPostReplyList);

        mHandler = new a_2();

        mSendButton.setOnClickListener(this);
        // Touching the editor hides the emoji grid. Returning false leaves the touch to the
        // EditText, so focus and the keyboard still work.
        mReplyEditView.setOnTouchListener((view, event) -> {
            mFaceGridLayout.setVisibility(View.GONE);
            return false;
        });
        mReplyAtTextView.setOnClickListener(this);
    }

    private void setTitle(Post post) {
        // The title reads "category - plant" when the post names a plant, otherwise just the
        // category.
        if (post.getPlant() != null)
            setTitle(post.getCategory() + " - " + post.getPlant());
        else
            setTitle(post.getCategory());
    }

    private void parseArgument() {
        mPost = getIntent().getParcelableExtra("post");
        // When the activity is opened from a notification, the locally stored notification whose
        // row id arrives as message_objectId is marked read and saved.
        if (getIntent().getExtras().getBoolean("is_from_notification", false)) {
            PushNotification notification = DataSupport.find(PushNotification.class,
                    getIntent().getExtras().getLong("message_objectId"));
            notification.setRead(true);
            notification.save();
        }
        // Without a post, the id "0" is used for the draft check.
        checkWithoutSaveExit(mPost != null ? mPost.getObjectId() : "0");
    }

    /**
     * Restores the draft only when the post id stored by onStop equals postId; a different or
     * absent stored id leaves the editor as it is. A failed read of the stored id is ignored and
     * counts as no draft.
     */
    private void checkWithoutSaveExit(String postId) {
        String objectId = null;
        try {
            objectId = new SharedPref<>(this,
                    "current_post_id", String.class).get();
        } catch (PrefException ignored) {

        }
        if (objectId != null && objectId.equals(postId)) {
            try {
                lastNoSaveText = new SharedPref<>(this,
                        "current_post_last_no_save_text", String.class).get();
            } catch (PrefException e) {
                e.printStackTrace();
            }
        }
        if (!Utils.isNullOrEmpty(lastNoSaveText)) {

            mReplyEditView.setText(lastNoSaveText);
        }
    }

    private void setupPostRecyclerView() {
        // This layout manager reports top and bottom scroll positions to this activity once
        // scrolling goes idle; onBottomWhenScrollIdle uses that to load the next page.
        BottomLinearLayoutManager linearLayoutManager = new BottomLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mPostAdapter);
        linearLayoutManager.setOnRecyclerViewScrollLocationListener(mRecyclerView, this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mHandler.a(() -> requestDataRefresh(), 238L);
    }

    @Override
    public Toolbar setToolbar() {
        return mToolbar;
    }

    @Override
    public void toolbarOnClick() {
        mRecyclerView.smoothScrollToPosition(0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_post, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.share:
                // A completed share grants points through OneKeyShareCallback.
                ShareUtils.oneKeyShare(this, mPost.getTitle(),
                        new OneKeyShareCallback(this));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void requestDataRefresh() {
        // Starts again from the first reply while keeping everything already paged in: offset_main
        // takes the old skip, so the next limit is offset_main + 20. For example, after two bottom
        // loads offset is 40, so a refresh queries skip 0, limit 60 and reloads every reply seen
        // so far into the cleared list.
        offset_main = offset;
        offset = 0;
        mPostReplyList.clear();
        getData();
    }

    public void getData() {
        // The emoji grid is hidden on every load, whether a refresh or a further page.
        mFaceGridLayout.setVisibility(View.GONE);
        loadContentAndRepliesAndViewsCount(mPost.getObjectId());
    }

    /**
     * Four steps run in order: the post query on an io thread, then on the main thread the fetched
     * post replaces mPost and the adapter is notified, then the reply query back on io, and
     * finally the replies are appended on the main thread. finallyDo turns the refresh indicator
     * off after either success or error.
     */
    private void loadContentAndRepliesAndViewsCount(String objectId) {
        setRefreshing(true);
        Observable.create(new Observable.OnSubscribe<Post>() {
            @Override
            public void call(Subscriber<? super Post> subscriber) {
                AVQuery<Post> query = new AVQuery<Post>("Post");
                // NETWORK_ELSE_CACHE falls back to a cached result when the network fails. The
                // content, view count, author and images are included so they arrive with the
                // post.
                query.whereEqualTo("objectId", objectId)
                        .include("content")
                        .include("viewCount")
                        .include("author").include("images")
                        .setCachePolicy(AVQuery.CachePolicy.NETWORK_ELSE_CACHE);
                Post post = null;
                try {
                    post = query.find().get(0);
                    // mAuthor is assigned on the io thread before the post is emitted, so it is
                    // already set when mIsLoadDone later allows sending.
                    mAuthor = post.getAuthor();
                    // Each load raises the view count held by the current mPost and saves it
                    // synchronously on this io thread; a post without a view count is skipped.
                    ViewCount viewCount = mPost.getViewCount();
                    if (viewCount != null) {
                        viewCount.increment();
                        viewCount.save();
                    }
                } catch (AVException e) {
                    subscriber.onError(e);
                }
                subscriber.onNext(post);
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(post -> {
                    // Loaded only once the post and its author are here, so a failed load keeps
                    // sending refused.
                    mIsLoadDone = true;
                    // From here on mPost is the freshly fetched post, so replies and pushes built
                    // later use it.
                    mPost = post;
                    mPostAdapter.setPost(post);
                    mPostAdapter.notifyDataSetChanged();
                })
                .observeOn(Schedulers.io())
                .flatMap(post -> {
                    AVQuery<PostReply> query = new AVQuery<>("PostReply");
                    // Replies to this post in creation order, with both user pointers included.
                    // limit offset_main + 20 and skip offset select the page; for example, a first
                    // load asks for replies 0–19 and the first bottom scroll asks for 20–39.
                    query.whereEqualTo("post", post)
                            .include("from").include("by")
                            .orderByAscending("createdAt")
                            .limit(offset_main + 20).skip(offset);
                    Observable<List<PostReply>> observable = null;
                    try {
                        // find blocks here, and a failure is turned into an error observable that
                        // ends at the error toast.
                        observable = Observable.just(query.find());
                    } catch (AVException e) {
                        observable = Observable.error(e);
                    }
                    return observable;
                })
                .filter(o -> o != null)
                .filter(o -> o.size() > 0)
                .observeOn(AndroidSchedulers.mainThread())
                .finallyDo(() -> setRefreshing(false))
                .subscribe(o -> {
                    mPostReplyList.addAll(o);
                    mPostAdapter.notifyDataSetChanged();
                }, e -> ToastUtils.showLong("加载失败：" + e.getMessage() + "请重试"));
    }

    /**
     * Closes the soft keyboard before toggling the emoji grid, so the keyboard and the grid are
     * not shown together.
     */
    public void onFaceButtonClick(View v) {
        closeIME(mReplyEditView);
        if (mFaceGridLayout.getVisibility() == View.GONE) {
            mFaceGridLayout.setVisibility(View.VISIBLE);
        } else {
            mFaceGridLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Inserts the tapped item's text, padded with one space on each side, at the cursor. With no
     * cursor (index -1) or the cursor at the end, the text is appended instead. For example, ":)"
     * tapped with the cursor at 3 in "hello" gives "hel :) lo".
     */
    public void onFaceItemClick(View view) {
        String faceStr = " " + ((TextView) view).getText().toString() + " ";
        int index = mReplyEditView.getSelectionStart();
        Editable editable = mReplyEditView.getEditableText();
        if (index < 0 || index >= editable.length()) {
            editable.append(faceStr);
        } else {
            editable.insert(index, faceStr);
        }
    }

    public void onTouch(View view) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_post_sendBtn:
                // A send is accepted at most once per 7 seconds, and a throttled tap does nothing.
                // The sign-in check runs only for accepted taps.
                if (!isFastDoubleClick(7000)) {
                    if (AVUser.getCurrentUser() == null) {
                        ToastUtils.showShort(R.string.no_user);
                    } else {
                        sendReply();
                    }
                }
                break;
            case R.id.reply_at_tv:
                // Tapping the @ label cancels addressing a replier, so the next reply goes plainly
                // to the author.
                mReplyAtTextView.setVisibility(View.GONE);
                clearAtSomeone();
                break;
        }
    }

    private void clearAtSomeone() {
        mShouldNotifyInstallationId = null;
        mReplyAtTextView.setText("");
    }

    /**
     * 发送回复
     */
    private void sendReply() {
        // mIsLoadDone becomes true only after the post loads, so mPost and mAuthor are the fetched
        // ones whenever a reply is built.
        if (!mIsLoadDone) {
            ToastUtils.showShort(R.string.data_is_loading);
            return;
        }
        final String content = mReplyEditView.getText().toString();
        if (Utils.isNullOrEmpty(content)) {
            ToastUtils.showShort(R.string.empty_content);
        } else {
            showProgress(true);
            final PostReply reply = new PostReply();
            reply.setFrom(AVUser.getCurrentUser());
            mPost.incrementReplyCount();
            reply.setPost(mPost);
            // When a replier is addressed, the label text, such as "回复 @nick: ", is prepended to
            // the reply body.
            String prefix = mReplyAtTextView.getText().toString();
            if (Utils.isNullOrEmpty(prefix)) {
                reply.setContent(content);
            } else {
                reply.setContent(prefix + content);
            }
            reply.saveInBackground(new SaveCallback() {
                @Override
                public void done(AVException e) {
                    if (e == null) {
                        // Points and the push follow only a saved reply.
                        Point pointAuthor = mAuthor.getPoint();
                        Point pointSelf = User.getCurrentUser().getPoint();
                        if (pointAuthor != null) {
                            pointAuthor.increment();
                            pointAuthor.saveInBackground();
                        }
                        if (pointSelf != null) {
                            pointSelf.increment();
                            pointSelf.saveInBackground();
                        }
                        sendReplyMessagePush(content);
                        // postion is the new reply's index in mPostReplyList. The scroll and
                        // insert notification use that index plus one, so with 5 replies already
                        // shown the new reply is list index 5 and adapter position 6.
                        int postion = mPostReplyList.size();
                        mRecyclerView.scrollToPosition(postion + 1);
                        mPostReplyList.add(reply);
                        mPostAdapter.notifyItemInserted(postion + 1);
                        mReplyEditView.setText("");
                        closeIME(mReplyEditView);
                        mReplyEditView.clearFocus();
                        // Blanks both draft keys so the sent text is not restored. With the editor
                        // now empty and the stored id blank, onStop writes no new draft.
                        new SharedPref<>(PostActivity.this, "current_post_id", String.class).put("");
                        new SharedPref<>(PostActivity.this,
                                "current_post_last_no_save_text", String.class).put("");
                        mReplyAtTextView.setVisibility(View.GONE);
                    } else {
                        Logger.log(e);
                        ToastUtils.showLong("发送失败: " + e.getMessage() + "\n请重试...");
                    }
                    // The progress indicator is hidden after both success and failure.
                    showProgress(false);
                }
            });
        }
    }

    /**
     * Pushes to a single installation: the addressed replier's if one is set, otherwise the
     * author's. When neither id is present, nothing is sent and the @ target is kept.
     */
    private void sendReplyMessagePush(String content) {
        User user = User.getCurrentUser();
        String alert = user.get("nickname") + " 回复你: " + content;
        AVPush push = new AVPush();
        AVQuery<AVInstallation> query = AVInstallation.getQuery();
        // if one of two value is not null is ok
        if (!Utils.isNullOrEmpty(mAuthor.getInstallationId()) || !Utils
                .isNullOrEmpty(mShouldNotifyInstallationId)) {
            if (Utils.isNullOrEmpty(mShouldNotifyInstallationId)) {
                query.whereEqualTo("installationId", mAuthor.getInstallationId());
            } else {
                query.whereEqualTo("installationId", mShouldNotifyInstallationId);
            }
            push.setQuery(query);
            Map<String, Object> pushData = new HashMap<>();
            pushData.put("action", "com.brilero.zhiwushenghuoguan.action.PUSH_MESSAGE");
            pushData.put("alert", alert);
            // The whole post is serialized with Gson into the push payload, alongside the alert
            // text and the sender's username.
            pushData.put("post", new Gson().toJson(mPost));
            pushData.put("from", user.getUsername());
            push.setData(pushData);
            try {
                // A failure here is only printed; the reply has already been saved.
                push.sendInBackground();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sending the push ends the addressing, so the next reply goes to the author again.
            clearAtSomeone();
        }
    }

    /**
     * Only an accepted click updates the timestamp, so the window is measured from the last
     * accepted click. With millis 7000, a tap at 0 is accepted, a tap at 3000 is rejected, and a
     * tap at 7000 is accepted because 7000 is not below 7000. A negative difference is accepted
     * and resets the time.
     */
    public static boolean isFastDoubleClick(int millis) {
        long time = System.currentTimeMillis();
        if (mLastClickTime == -1) {
            mLastClickTime = time;
            return false;
        } else {
            long timeD = time - mLastClickTime;
            if (0 <= timeD && timeD < millis) {
                // 快速点击
                return true;
            } else {
                mLastClickTime = time;
                return false;
            }
        }
    }

    @Override
    public void onTopWhenScrollIdle(RecyclerView recyclerView) {

    }

    @Override
    public void onBottomWhenScrollIdle(RecyclerView recyclerView) {
        // Moves the skip past the page just loaded, whose size is offset_main + 20. For example,
        // with offset_main 40 each page holds 60 replies and the skips run 0, 60, 120. The list is
        // not cleared, so new pages are appended.
        offset = offset + offset_main + 20;
        getData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Starts as "", so a failed read counts as no stored post.
        String objectId = "";// 是否是未发送的信息
        try {
            objectId = new SharedPref<>(this,
                    "current_post_id", String.class).get();
        } catch (PrefException ignored) {
        }
        // Stores this post's unsent text; an untouched post leaves another post's draft alone.
        if (objectId.equals(mPost.getObjectId()) || mReplyEditView.length() > 0) {
            try {
                lastNoSaveText = new SharedPref<>(this,
                        "current_post_last_no_save_text", String.class).get();
            } catch (PrefException ignored) {

            }
            // Both keys are written together, so the draft always matches the post id stored with
            // it. An emptied editor on the same post stores "" and so clears that draft.
            new SharedPref<>(this, "current_post_id", String.class).put(mPost.getObjectId());
            new SharedPref<>(this, "current_post_last_no_save_text", String.class).put(mReplyEditView.getText().toString());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through onBackPressed and reported as handled; other keys go to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The soft keyboard is closed on every pause.
        closeIME(mReplyEditView);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(PostReply postReply) {
        mReplyAtTextView.setText("回复 @" + postReply.getFrom().getNickname() + ": ");
        mReplyAtTextView.setVisibility(View.VISIBLE);
        mShouldNotifyInstallationId = postReply.getFrom().getInstallationId();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Handles share outcomes: a completed share grants the signed-in user 5 points, an error shows
     * a toast, and a cancel does nothing.
     */
    static class OneKeyShareCallback implements PlatformActionListener {

        final PostActivity activity;

        OneKeyShareCallback(PostActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            // Points are granted only when a user is signed in. The increment of 5 is saved in the
            // background.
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
}
