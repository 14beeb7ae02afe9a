/*
 * Forum page listing the twelve most recently updated posts, with images and author included.
 * onCreate builds one list and its adapter and registers for bus events, and each created view
 * loads posts into that list. A pull refresh replaces the posts only after a successful query,
 * while the first load of a view appends them. OnNewPostEvent puts a post at the top while a view
 * exists. onDestroyView empties the list, so each recreated view starts from an empty list before
 * its load.
 */
package com.brilero.zhiwushenghuoguan.ui.bbs;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.d.a.Logger;
import com.squareup.otto.Subscribe;
import com.brilero.zhiwushenghuoguan.R;
import com.brilero.zhiwushenghuoguan.baseclass.LoveBus;
import com.brilero.zhiwushenghuoguan.baseclass.SwipeRefreshFragment;
import com.brilero.zhiwushenghuoguan.event.OnNewPostEvent;
import com.brilero.zhiwushenghuoguan.model.Post;

import java.util.ArrayList;
import java.util.List;

public class BbsFragment extends SwipeRefreshFragment {

    /**
     * The adapter holds this same list, so every change here must be followed by an adapter notify
     * call.
     */
    List<Post> mPostList;
    BbsAdapter mAdapter;


    @Bind(R.id.rv_bbs_post_list)
    RecyclerView mPostRecyclerView;


    private final static String LAST_POS = "last_position";
    /**
     * Set by the first query callback and never reset; it keeps the delayed spinner call from
     * showing a spinner after loading has already finished.
     */
    boolean hasLoad = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPostList = new ArrayList<>();
        mAdapter = new BbsAdapter(mPostList);
        // Registered in onCreate and unregistered in onDestroy, so new-post events arrive even
        // while the view is destroyed; onNewPost then leaves them to the reload on return.
        LoveBus.getLovelySeat().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_bbs, container, false);
        ButterKnife.bind(this, root);
        initRecyclerView();
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The posts are loaded in both cases; after a restore the adapter is reattached and the
        // saved first row is asked for.
        loadData();
        if(savedInstanceState!=null){
            mPostRecyclerView.setAdapter(mAdapter);
            mPostRecyclerView.scrollToPosition(savedInstanceState.getInt(LAST_POS));
        }else {
            // 延迟设置刷新状态为true来显示刷新动画
            setRefreshing(true);
            // For example, a query that returns in 200 ms has set hasLoad by the 300 ms mark, so
            // the spinner stays off.
            new Handler().postDelayed(() -> {
                if(!hasLoad)
                    setRefreshing(true);
            }, 300);
        }
    }

    private void initRecyclerView(){
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mPostRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mPostRecyclerView.setLayoutManager(manager);
        mPostRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void requestDataRefresh() {
        // The old posts are cleared inside the callback, so a failed refresh leaves them on
        // screen.
        loadData(true);
    }

    protected void loadData(){
        // Appending without clearing depends on onDestroyView having emptied the list; otherwise a
        // recreated view would show each post twice.
        loadData(false);
    }

    protected void loadData(boolean clearOld){
        AVQuery<Post> query = new AVQuery<>("Post");

        query
                                       .include("images")
                                        .orderByDescending("updatedAt")
                                        .include("author")
                                        .include("viewCount")
                                        .limit(12)
                                        .findInBackground(new FindCallback<Post>() {

            @Override
            public void done(List<Post> list, AVException e) {
                // On error the list is left unchanged and the failure is only logged.
                if(e==null){
                    if(clearOld){
                        mPostList.clear();
                    }
                    mPostList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }else {
                    Logger.log("失败", "查询错误: " + e.getMessage());
                }
                // Runs after both success and failure, so the spinner always stops and hasLoad
                // becomes true.
                setRefreshing(false);
                hasLoad = true;
            }
        });
    }

    @Subscribe
    public void onNewPost(OnNewPostEvent event){
        // Without a view the list was emptied and reloads, new post included, when the view comes back.
        if (mPostRecyclerView == null) return;
        // The list scrolls to the top before the insert so the new post is in view.
        mPostRecyclerView.scrollToPosition(0);
        mPostList.add(0, event.post);
        mAdapter.notifyItemInserted(0);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The first visible item, which onViewCreated scrolls to.
        outState.putInt(LAST_POS, ((LinearLayoutManager) mPostRecyclerView.getLayoutManager())
                .findFirstVisibleItemPosition());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The list is emptied without notifying the adapter, since the RecyclerView is going away
        // and the next view reloads it.
        mPostList.clear();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration in onCreate, so no events reach the fragment
        // after it is destroyed.
        LoveBus.getLovelySeat().unregister(this);
    }

}
