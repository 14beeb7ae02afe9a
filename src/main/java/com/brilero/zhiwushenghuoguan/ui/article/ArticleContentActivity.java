package com.brilero.zhiwushenghuoguan.ui.article;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.brilero.zhiwushenghuoguan.R;
import com.brilero.zhiwushenghuoguan.baseclass.BaseActivity;
import com.brilero.zhiwushenghuoguan.model.Article;

/**
 * 文章详情：the title and the HTML content, whose images load after the text is shown.
 */
public class ArticleContentActivity extends BaseActivity {

    private static final String EXTRA_ARTICLE = "article";

    TextView mTitleView;
    TextView mContentView;

    public static Intent newArticleIntent(Context context, Article article) {
        Intent intent = new Intent(context, ArticleContentActivity.class);
        intent.putExtra(EXTRA_ARTICLE, article);
        return intent;
    }

    @Override
    public boolean canBack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_content);
        mTitleView = (TextView) findViewById(R.id.title);
        mContentView = (TextView) findViewById(R.id.content);

        Article article = getIntent().getParcelableExtra(EXTRA_ARTICLE);
        setTitle(article.getTitle());
        mTitleView.setText(article.getTitle());
        String content = article.getContent();
        mContentView.setText(Html.fromHtml(content != null ? content : "", this::loadImage, null));
    }

    /**
     * Returns an empty placeholder at once and fills it when Glide has the image.
     */
    private Drawable loadImage(String source) {
        final UrlDrawable urlDrawable = new UrlDrawable();
        Glide.with(this).load(source).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                resource.setBounds(0, 0, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                urlDrawable.setBounds(0, 0, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                urlDrawable.drawable = resource;
                // Setting the text again lays it out with the new image size.
                mContentView.setText(mContentView.getText());
            }
        });
        return urlDrawable;
    }
}
