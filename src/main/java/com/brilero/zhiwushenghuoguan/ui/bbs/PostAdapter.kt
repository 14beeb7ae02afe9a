/*
 * Drives a post detail list in which position 0 is a header built from a Post and every later
 * position is one PostReply. Callers hand data in through the setters, which only store
 * references, so the caller must refresh the adapter afterwards. onCreateViewHolder finds the
 * views for the requested row type, and onBindViewHolder fills them. The header owns a
 * PhotoAdapter over its own URL list, which setupImages fills asynchronously. Reply rows send row
 * taps to the item listener and author or avatar taps to ProfileActivity.
 */
package com.brilero.zhiwushenghuoguan.ui.bbs

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.avos.avoscloud.AVFile
import com.bumptech.glide.Glide
import com.brilero.zhiwushenghuoguan.R
import com.brilero.zhiwushenghuoguan.baseclass.PhotoAdapter
import com.brilero.zhiwushenghuoguan.event.OnRecyclerItemClickListener
import com.brilero.zhiwushenghuoguan.model.Post
import com.brilero.zhiwushenghuoguan.model.PostReply
import com.brilero.zhiwushenghuoguan.ui.user.ProfileActivity
import com.brilero.zhiwushenghuoguan.util.ToastUtils
import com.brilero.zhiwushenghuoguan.util.TimeUtils

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

/**
 * 详情页
 * Header: 帖子的标题，正文，发布时间，所属分类，浏览次数，作者信息
 * Item: Comment
 */
class PostAdapter(private val mContext: Context, private val mOnPreviewPhoto: PhotoAdapter.OnPreviewPhoto) : RecyclerView.Adapter<PostAdapter.ViewHolder>() {

    /**
     * Null until a setter runs; while it is null, getItemCount reports zero rows, even if replies
     * are set.
     */
    private var mPost: Post? = null
    /**
     * Index i here is shown at adapter position i + 1.
     */
    private var mPostReplyList: List<PostReply>? = null

    private val inflater: LayoutInflater

    enum class UrlType {
        HTTP,
        FILE_PATH
    }

    var urlType: UrlType = UrlType.FILE_PATH

    /**
     * Invoked with the bound PostReply when a reply row is tapped; a null listener makes taps do
     * nothing.
     */
    internal var mOnRecyclerItemClickListener: OnRecyclerItemClickListener? = null

    /**
     * One holder class serves both row types; only the fields for the inflated type are assigned,
     * and the rest stay null.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Header
        var mCategory: TextView? = null
        var mTitle: TextView? = null
        var mAuthor: TextView? = null
        var mAvatar: ImageView? = null
        var mCreateTime: TextView? = null
        var mContent: TextView? = null
        var mImagesRecyclerView: RecyclerView? = null
        var mSelectedPhotos: ArrayList<String>?=null
        var mPhotoAdapter: PhotoAdapter?=null
        var mViewsCount: TextView? = null
        // Comment
        var avatar: ImageView? = null
        var author: TextView? = null
        var createTime: TextView? = null
        var content: TextView? = null
        var floor: TextView? = null

        var replyDelete:View?=null
        var replyEdit:View?=null
        var mPostDelete:View?=null
        var mPostEdit:View?=null
    }



    /**
     * Stores both references and does not copy them, so later changes to the list show up on the
     * next bind.
     */
    fun setPostAndCommentList(post: Post, postReplyList: List<PostReply>) {
        mPost = post
        mPostReplyList = postReplyList
    }

    fun setPost(post: Post) {
        mPost = post
    }

    fun setPostReplyList(postReplyList: List<PostReply>) {
        mPostReplyList = postReplyList
    }


    init {
        inflater = LayoutInflater.from(mContext)
    }

    /**
     * Runs on every header bind. It sets up the photo adapter as read-only with HTTP URLs,
     * attaches a horizontal layout, then loads the URLs in the background.
     */
    private fun setupImages(images: List<AVFile>?,view: RecyclerView?,adapter:PhotoAdapter?,photos: MutableList<String>?) {
        adapter?.setUrlType(UrlType.HTTP)
        adapter?.setOnPreviewPhoto(mOnPreviewPhoto)
        adapter?.deletable = false
        view?.layoutManager = LinearLayoutManager(view?.context, LinearLayoutManager.HORIZONTAL, false)
        view?.adapter = adapter

        // Maps each file to its URL on a new thread and sorts the URLs as strings. It requires a
        // non-empty result, otherwise the single step errors. The result is delivered on the main
        // thread.
        Observable.from(images)
                .subscribeOn(Schedulers.newThread())
                .map{
                    file->file.url
                }
                .toSortedList()
                .single { urls -> urls.size > 0 }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1<List<String>> { photoURLs ->
                            photos!!.clear()
                            photos.addAll(photoURLs)
                                view!!.visibility = View.VISIBLE
                            adapter!!.notifyDataSetChanged()
                        },
                        Action1<Throwable> { e ->
                            view!!.visibility = View.GONE
                            ToastUtils.showShort(e.message)
                            e.printStackTrace()
                        })
    }

    /**
     * Returns null for any view type other than the two constants.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder? {
        var holder: ViewHolder? = null
        val view: View
        if (viewType == VIEW_TYPE_HEADER) {
            view = inflater.inflate(R.layout.fragment_post_list_header, parent, false)
            holder = ViewHolder(view)
            holder.mCategory = view.findViewById(R.id.category) as TextView
            holder.mAvatar = view.findViewById(R.id.avatar) as ImageView
            holder.mTitle = view.findViewById(R.id.title) as TextView
            holder.mAuthor = view.findViewById(R.id.author) as TextView
            holder.mCreateTime = view.findViewById(R.id.create_time) as TextView
            holder.mViewsCount = view.findViewById(R.id.views_count) as TextView
            holder.mContent = view.findViewById(R.id.content) as TextView
            holder.mImagesRecyclerView = view.findViewById(R.id.mImageRecycleView) as RecyclerView
            holder.mSelectedPhotos = ArrayList<String>()
            // Each header holder gets its own list and adapter, so the URLs survive while the
            // holder is reused.
            holder.mPhotoAdapter = PhotoAdapter(view.context,holder.mSelectedPhotos)
        } else if (viewType == VIEW_TYPE_REPLY) {
            view = inflater.inflate(R.layout.fragment_post_list_item, parent, false)
            holder = ViewHolder(view)
            holder.avatar = view.findViewById(R.id.ci_reply_image) as ImageView
            holder.author = view.findViewById(R.id.tv_reply_username) as TextView
            holder.content = view.findViewById(R.id.tv_reply_content) as TextView
            holder.createTime = view.findViewById(R.id.create_time) as TextView
            holder.floor = view.findViewById(R.id.floor) as TextView
            holder.replyDelete = view.findViewById(R.id.delete)
            holder.replyEdit = view.findViewById(R.id.edit)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row type comes from the position alone (0 is the header), not from the data.
        val type = getItemViewType(position)
        if (type == VIEW_TYPE_HEADER) {
            // Header数据通过传参进来后，此处填充
            if (holder.mTitle != null) {
                holder.mTitle!!.text = mPost?.title
            }
            if (holder.mCategory != null) {
                holder.mCategory!!.text = mPost?.category
            }
            // An avatar is loaded even without null checks on the view, so the header layout must
            // contain R.id.avatar.
            Glide.with(holder.mAvatar?.context)
                    .load(mPost?.author?.avatar)
                    .crossFade()
                    .into(holder.mAvatar)
            if (holder.mAuthor != null) {
                holder.mAuthor!!.text = mPost?.author?.nickname
            }
            if (holder.mCreateTime != null) {
                holder.mCreateTime!!.text = TimeUtils.getInstance().getStatusTimeString(mPost?.createdAt)
            }
            if (holder.mContent != null) {
                holder.mContent!!.text = mPost?.content?.text
            }
            if (holder.mViewsCount != null) {
                // A missing count shows as "0 次浏览", for example when viewCount is null.
                holder.mViewsCount!!.text = (mPost?.viewCount?.count?.toString() ?: "0") + " 次浏览"
            }


            /**
             * 图片是后异步获取的
             */
            if (mPost?.images != null && mPost?.images!!.size > 0) {

                setupImages(mPost?.images, holder.mImagesRecyclerView, holder.mPhotoAdapter, holder.mSelectedPhotos)

            }
        } else if (type == VIEW_TYPE_REPLY) {
            // Subtracts one for the header: position 3 reads reply index 2.
            val reply = mPostReplyList?.get(position - 1)
            if (holder.author != null) {
                holder.author!!.text = reply?.from?.nickname
            }

            // 响应回复的点击事件
            val itemClickListener = View.OnClickListener { mOnRecyclerItemClickListener?.onClick(reply) }

            // 响应点击头像的事件
            val profileClickListener = View.OnClickListener {
                val context = holder.itemView.context
                context.startActivity(ProfileActivity.newIntent(context, reply?.from))
            }
            holder.author?.setOnClickListener(profileClickListener)
            holder.avatar?.setOnClickListener(profileClickListener)
            holder.itemView.setOnClickListener(itemClickListener)

            if (holder.content != null) {
                holder.content!!.text = reply?.content
            }
            // thumbnail(0.2f) first shows a copy at 20% size while the full avatar loads.
            Glide.with(holder.author?.context)
                    .load(reply?.from?.avatar).thumbnail(0.2f)
                    .fitCenter()
                    .crossFade()
                    .into(holder.avatar)
            if (holder.createTime != null) {
                holder.createTime!!.text = TimeUtils.getInstance().getStatusTimeString(reply?.createdAt)
            }
            if (holder.floor != null) {
                // The floor number equals the adapter position, so the first reply (position 1)
                // shows "1 楼".
                holder.floor!!.text = position.toString() + " 楼"
            }



        }
    }

    fun setOnRecyclerItemClickListener(listener: OnRecyclerItemClickListener) {
        mOnRecyclerItemClickListener = listener
    }

    /**
     * Clears the avatar that matches the holder's type, so a reused row does not briefly show the
     * previous user's image. The !! means a null holder throws.
     */
    override fun onViewRecycled(holder: ViewHolder?) {
        val type = holder!!.itemViewType
        if (type == VIEW_TYPE_REPLY) {
            if (holder.avatar != null) {
                holder.avatar!!.setImageBitmap(null)
            }
        } else if (type == VIEW_TYPE_HEADER) {
            if (holder.mAvatar != null) {
                holder.mAvatar!!.setImageBitmap(null)
            }
        }
    }

    /**
     * No post gives 0 rows, a post without a reply list gives 1, and a post with 4 replies gives
     * 5.
     */
    override fun getItemCount(): Int {
        return if (mPost == null) {
            0
        } else if (mPostReplyList == null) {
            1
        } else {
            mPostReplyList!!.size + 1
        }// 第一项为帖子的相关信息

        // 第2项至第n项为评论
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            // 头部
            VIEW_TYPE_HEADER
        } else {
            // 回复
            VIEW_TYPE_REPLY
        }
    }

    companion object {

        /**
         * These values are compared in onCreateViewHolder, onBindViewHolder, getItemViewType and
         * onViewRecycled, so all four must agree.
         */
        val VIEW_TYPE_HEADER = 0
        var VIEW_TYPE_REPLY = 1
    }
}
