/*
 * Lets the user write a forum post with a title, body, optional plant name, category and up to
 * nine photos, then publishes it through AVOS Cloud. onCreate binds the views, applies a category
 * passed in the intent, restores an unsent title and body from SharedPref, and sets up a
 * horizontal photo row. Photo picker results refill mSelectedPhotos, a list PhotoAdapter shares.
 * onPublish validates the title, builds a Post and subscribes to savePostAndImages, which uploads
 * each image and then the post on an io thread and reports back on the main thread. onStop saves
 * the current title and body as a draft, and a successful publish clears them before finishing.
 */
package com.brilero.zhiwushenghuoguan.ui.bbs;

import a.a.a.a.PrefException;
import a.a.a.a.SharedPref;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVFile;
import com.brilero.zhiwushenghuoguan.R;
import com.brilero.zhiwushenghuoguan.baseclass.BaseActivity;
import com.brilero.zhiwushenghuoguan.baseclass.IntentExtras;
import com.brilero.zhiwushenghuoguan.baseclass.PhotoAdapter;
import com.brilero.zhiwushenghuoguan.model.Post;
import com.brilero.zhiwushenghuoguan.model.PostContent;
import com.brilero.zhiwushenghuoguan.model.User;
import com.brilero.zhiwushenghuoguan.util.ToastUtils;
import com.brilero.zhiwushenghuoguan.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.utils.PhotoPickerIntent;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PublishActivity extends BaseActivity implements IntentExtras {

    @Bind(R.id.title)
    EditText mTitleEditText;

    @Bind(R.id.content)
    EditText mContentEditText;

    @Bind(R.id.article_cat)
    View mArticleCat;
    @Bind(R.id.help_cat)
    View mHelpCat;

    @Bind(R.id.plant)
    EditText mPlantEditText;

    @Bind(R.id.images)
    RecyclerView mImagesRecyclerView;

    /**
     * Shared by reference with PhotoAdapter and only cleared and refilled in place, so the adapter
     * always sees the current selection.
     */
    ArrayList<String> mSelectedPhotos = new ArrayList<>();
    private PhotoAdapter mPhotoAdapter;

    /**
     * Set to "日志" or "求助" by the category handlers. It stays null until an intent extra or a tap
     * picks one, and is passed to the post as is.
     */
    private String mPostCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);
        ButterKnife.bind(this);
        // Both calls use the bound views, so they must come after ButterKnife.bind.
        parseArgument();
        checkWithoutSaveExit();

        setupImagesRecyclerView();
    }

    private void setupImagesRecyclerView() {
        mPhotoAdapter = new PhotoAdapter(this, mSelectedPhotos);
        mPhotoAdapter.setOnPreviewPhoto(new PhotoAdapter.OnPreviewPhoto() {
            @Override
            public void onPreview(Intent intent) {
                // The preview uses the same request code as picking, so an OK result from it goes
                // through the same branch of onActivityResult.
                previewPhoto(intent);
            }
        });

        mImagesRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mImagesRecyclerView.setAdapter(mPhotoAdapter);

    }

    private void parseArgument() {
        Intent intent = getIntent();

        // -1 means no extra was given, and then no category is selected. Any id other than the two
        // listed falls back to the article category.
        int actionId = intent.getIntExtra("action_id", -1);
        if (actionId != -1) {
            switch (actionId) {
                case R.id.action_article_cat:
                    onArticleCat();
                    break;
                case R.id.action_help_cat:
                    onHelpCat();
                    break;
                default:
                    onArticleCat();
                    break;

            }
        }

    }

    @Override
    public boolean canBack() {
        return true;
    }

    public void onClick(View view) {
    }

    public void previewPhoto(Intent intent) {
        startActivityForResult(intent, REQUEST_PICK_IMAGES);
    }

    @OnClick(R.id.insert_photo)
    void toPickImages() {
        PhotoPickerIntent intent = new PhotoPickerIntent(this);

        intent.setMaxCount(9);
        intent.setShowCamera(true);

        startActivityForResult(intent, REQUEST_PICK_IMAGES);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns here and keeps the previous selection and row state.
        if (resultCode != RESULT_OK) return;

        List<String> photos = null;
        switch (requestCode) {
            case REQUEST_PICK_IMAGES:
                if (data != null) {
                    photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                }
                // The result replaces the old selection instead of adding to it. Picking 3 photos
                // and then 2 leaves 2, and an OK result without a list empties the row and hides
                // it.
                mSelectedPhotos.clear();
                if (photos != null) {
                    mSelectedPhotos.addAll(photos);
                }
                if (mSelectedPhotos.size() > 0) {
                    mImagesRecyclerView.setVisibility(View.VISIBLE);
                    mPhotoAdapter.notifyDataSetChanged();
                } else {
                    mImagesRecyclerView.setVisibility(View.GONE);
                }
                break;
            default:
                break;

        }
    }

    /**
     * 恢复上次退出时没有发表的标题和内容
     */
    private void checkWithoutSaveExit() {
        // The "" default and the ignored PrefException make a missing draft come out empty, which
        // the checks below skip.
        String content = "";
        try {
            content = new SharedPref<>(this, "no_publish_post_content", String.class).get();
        } catch (PrefException e) {

        }
        String title = "";
        try {
            title = new SharedPref<>(this, "no_publish_post_title", String.class).get();
        } catch (PrefException e) {

        }

        if (!Utils.isNullOrEmpty(content))
            mContentEditText.setText(content);
        if (!Utils.isNullOrEmpty(title))
            mTitleEditText.setText(title);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key goes straight to onBackPressed and is consumed here.
                onBackPressed();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.publish)
    void onPublish(View view) {
        String title = mTitleEditText.getText().toString();
        String content = mContentEditText.getText().toString();
        String plant = mPlantEditText.getText().toString();

        // Only the title is required; an empty body or plant name still publishes.
        if (Utils.isNullOrEmpty(title)) {
            mTitleEditText.setError(getString(R.string.error_field_required));
            mTitleEditText.requestFocus();
            return;
        }
        // finallyDo hides this progress again on both success and error.
        showProgress(true);

        final Post post = new Post();
        PostContent postContent = new PostContent();
        post.setTitle(title);
        postContent.setText(content);
        post.setContent(postContent);
        post.initViewCount();
        // The 60-character check uses content, but the cut uses textReplace, which has the same
        // length. A 100-character body gives its first 60 characters with newlines turned into
        // spaces, plus "...".
        String textReplace = content.replaceAll("\n", " ");
        if (content.length() > 60) {
            post.setSummary(textReplace.substring(0, 60) + "...");
        } else {
            post.setSummary(textReplace);
        }

        post.setAuthor(User.getCurrentUser());
        post.setCategory(mPostCategory);
        if (!Utils.isNullOrEmpty(plant)) {
            post.setPlant(plant);
        }
        // Nothing is uploaded until subscribe. observeOn brings the callbacks back to the main
        // thread because they touch views and show toasts.
        savePostAndImages(post, mSelectedPhotos)
                .observeOn(AndroidSchedulers.mainThread())
                .finallyDo(new Action0() {
                    @Override
                    public void call() {
                        showProgress(false);
                    }
                })
                .subscribe(new Action1<Post>() {
                    @Override
                    public void call(Post savedPost) {
                        ToastUtils.showShort("发表成功");
                        Intent intent = new Intent();
                        intent.putExtra("post", savedPost);
                        // RESULT_NEW_POST is the result code the caller reads. Success also puts
                        // the saved post under "post".
                        setResult(RESULT_NEW_POST, intent);

                        //从没有发表的状态值中去除
                        mContentEditText.setText("");
                        // Emptying the fields makes the onStop that follows finish save empty
                        // strings, so the published text is not restored next time.
                        mTitleEditText.setText("");
                        finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the activity stays open with the entered text kept, so the
                        // user can tap publish again.
                        ToastUtils.showLong("发表失败: " + throwable.getMessage() + "\n再试试...");
                    }
                });
    }

    /**
     * Builds a cold Observable that runs blocking saves on Schedulers.io. Each image goes up with
     * AVFile.save, then post.save runs, and the saved post is emitted once followed by
     * onCompleted. The first exception ends it with a single onError.
     */
    private Observable<Post> savePostAndImages(final Post post, final List<String> pathList) {
        return Observable
                .create(new Observable.OnSubscribe<Post>() {
                    @Override
                    public void call(Subscriber<? super Post> subscriber) {
                        //先保存图片
                        if (pathList.size() > 0) {
                            List<AVFile> images = new ArrayList<>();
                            for (String path : mSelectedPhotos) {
                                try {
                                    File f = new File(path);

                                    // The remote file name is "post_image_" followed by the local
                                    // file name.
                                    AVFile avFile = AVFile.withFile("post_image_" + f.getName(), f);

                                    avFile.save();
                                    images.add(avFile);
                                } catch (Exception e) {
                                    // A failed upload saves no post, so a retry makes no duplicate.
                                    subscriber.onError(e);
                                    return;
                                }
                            }
                            // Images are attached only when photos were selected; otherwise the
                            // post keeps no image list.
                            post.setImages(images);
                        }

                        //再保存帖子
                        try {
                            post.save();
                            subscriber.onNext(post);
                            subscriber.onCompleted();
                        } catch (AVException e) {
                            e.printStackTrace();
                            subscriber.onError(e);
                        }
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * The two category handlers select one view and deselect the other, so they act as a single
     * choice, and each sets the screen title and the category string.
     */
    @OnClick(R.id.article_cat)
    void onArticleCat() {
        mArticleCat.setSelected(true);
        mHelpCat.setSelected(false);
        setTitle("发布新日志");
        mPostCategory = "日志";

    }

    @OnClick(R.id.help_cat)
    void onHelpCat() {
        mArticleCat.setSelected(false);
        mHelpCat.setSelected(true);
        setTitle("发布求助");
        mPostCategory = "求助";

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Save post for recovering
        new SharedPref<>(this, "no_publish_post_content", String.class).put(mContentEditText.getText().toString());
        new SharedPref<>(this, "no_publish_post_title", String.class).put(mTitleEditText.getText().toString());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        closeIME(mContentEditText);
    }
}
