/*
 * Shows the article list for one category. newIntent puts the category name into the extra, and
 * onCreate reads it back for the title and for the list fragment placed in R.id.container.
 */
package com.brilero.zhiwushenghuoguan.ui.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilero.zhiwushenghuoguan.R;
import com.brilero.zhiwushenghuoguan.baseclass.BaseActivity;

public class ArticleListActivity extends BaseActivity{

    private static final String EXTRA_ARTICLE_CAT = "extra_article_category";

    @Override
    public boolean canBack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        String category=getIntent().getStringExtra(EXTRA_ARTICLE_CAT);
        setTitle(category);
        // replace swaps out any fragment already in the container, including one restored after
        // recreation, for a new one built with the category.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, ArticleListFragment.newInstance(category))
                .commit();
    }

    public static Intent newIntent(Context context, CharSequence categoryName){
        Intent intent = new Intent(context, ArticleListActivity.class);
        intent.putExtra(EXTRA_ARTICLE_CAT,categoryName);
        return intent;
    }
}
