package com.brilero.zhiwushenghuoguan.ui.article;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.brilero.zhiwushenghuoguan.AppConfig;
import com.brilero.zhiwushenghuoguan.R;
import com.brilero.zhiwushenghuoguan.baseclass.SwipeRefreshFragment;
import com.brilero.zhiwushenghuoguan.model.Article;
import com.brilero.zhiwushenghuoguan.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Newest articles of one category.
 */
public class ArticleListFragment extends SwipeRefreshFragment {

    private static final String ARG_CATEGORY = "category";

    // The adapter holds this list, so it is changed in place and never reassigned.
    private final List<Article> mArticles = new ArrayList<>();
    private ArticleListAdapter mAdapter;
    private String mCategory;

    public static ArticleListFragment newInstance(String category) {
        ArticleListFragment fragment = new ArticleListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CATEGORY, category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCategory = getArguments().getString(ARG_CATEGORY);
        mAdapter = new ArticleListAdapter(mArticles);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_article, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A recreated view keeps the articles already loaded.
        if (mArticles.isEmpty()) {
            setRefreshing(true);
            loadData();
        }
    }

    @Override
    public void requestDataRefresh() {
        loadData();
    }

    private void loadData() {
        new AVQuery<Article>("Article")
                .whereEqualTo("category", mCategory)
                .orderByDescending("createdAt")
                .limit(AppConfig.SIZE_ARTICLE)
                .findInBackground(new FindCallback<Article>() {
                    @Override
                    public void done(List<Article> list, AVException e) {
                        if (e == null) {
                            mArticles.clear();
                            mArticles.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShort(e.getMessage());
                        }
                        setRefreshing(false);
                    }
                });
    }
}
