/*
 * Shows a list of posts as feed rows in a RecyclerView. onCreateViewHolder inflates one row
 * layout, and onBindViewHolder fills that row's texts and up to three preview images from the post
 * at that position. Each ViewHolder attaches its click listeners once, when it is created. A tap
 * on the avatar or nickname opens a profile screen with the author as a JSON extra. A tap anywhere
 * else on the row opens a post screen with the post as a Parcelable extra.
 */
package com.brilero.zhiwushenghuoguan.ui.bbs

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.bindView
import com.alibaba.fastjson.JSON
import com.avos.avoscloud.AVFile
import com.bumptech.glide.Glide
import com.brilero.zhiwushenghuoguan.R
import com.brilero.zhiwushenghuoguan.model.Post
import com.brilero.zhiwushenghuoguan.ui.user.ProfileActivity
import com.brilero.zhiwushenghuoguan.util.TimeUtils

class BbsAdapter(val mPosts: List<Post>) : RecyclerView.Adapter<BbsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context: Context = parent.getContext()
        val inflater: LayoutInflater = LayoutInflater.from(context)

        // Inflate the custom layout
        val contactView: View = inflater.inflate(R.layout.item_bbs, parent, false)

        // Return a new holder instance
        return ViewHolder(contactView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The null-safe chains below turn a missing author or field into null, which is passed
        // straight to setText or Glide.
        val post: Post? = mPosts.get(position)
        Glide.with(viewHolder.avatar.getContext()).load(post?.getAuthor()?.getAvatar()).placeholder(R.mipmap.ic_default_avatar).crossFade().into(viewHolder.avatar)
        viewHolder.nickname!!.setText(post?.getAuthor()?.getNickname())
        viewHolder.createTime!!.setText(TimeUtils.getInstance().getStatusTimeString(post?.getCreatedAt()))

        // Falls back to "0" when the view-count object or its count is null; for example, a count
        // of 12 shows "12".
        val count: String = if (post?.getViewCount()?.getCount() == null) "0" else post?.getViewCount()?.getCount().toString()
        viewHolder.viewCount!!.setText(count)
        viewHolder.reply!!.setText(post?.getReplyCount().toString())
        viewHolder.title!!.setText(post?.getTitle())
        viewHolder.summary!!.setText(post?.getSummary())
        // The label is shown only for this one category value. Every other value clears the text,
        // so a recycled row never keeps an earlier post's label.
        if (post?.getCategory()?.equals("求助") == true) {
            viewHolder.category!!.setText(post?.getCategory())
        } else {
            viewHolder.category!!.setText("")
        }
        viewHolder.plant!!.setText(post?.getPlant())
        // The three slots are filled by index 0 to 2. A post with one image shows img0 and hides
        // img1 and img2.
        this.loadPreviewImage(post?.getImages(),0,viewHolder.img0)
        this.loadPreviewImage(post?.getImages(),1,viewHolder.img1)
        this.loadPreviewImage(post?.getImages(),2,viewHolder.img2)

    }

    /**
     * Hides the view when the list is null, when index exceeds size - 1 (size 2 hides index 2), or
     * when the entry is null. Otherwise it makes the view visible and loads the file URL
     * center-cropped with a placeholder. Visibility is set in every branch because rows are
     * recycled.
     */
    private fun loadPreviewImage(images: List<AVFile>?, index: Int, imgView: ImageView) {
        if(images == null || index > images.size -1 ) {
            imgView.visibility = View.GONE
        }else {
            val imgFile: AVFile? = images.get(index)
            if(imgFile != null) {
                imgView.visibility = View.VISIBLE
                Glide.with(imgView.getContext()).load(imgFile?.getUrl()).centerCrop().crossFade().placeholder(R.mipmap.ic_placeholder).into(imgView)
            }else {
                imgView.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return mPosts.size
    }

    /**
     * Inner so the click handlers can read the adapter's mPosts.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up lazily by id inside itemView.
         */
        val avatar: ImageView by bindView(R.id.ivAvatar)
        val nickname: TextView by bindView(R.id.tvNickname)
        val createTime: TextView by bindView(R.id.tvTime)
        val reply: TextView by bindView(R.id.tvReplyCount)
        val viewCount: TextView by bindView(R.id.tvDaoNum)
        val category: TextView by bindView(R.id.tvCategroyType)
        val plant: TextView by bindView(R.id.tvPlantLabel)
        val title:TextView by bindView(R.id.tvTitle)
        val summary:TextView by bindView(R.id.tv_post_summary)
        val img0:ImageView by bindView(R.id.iv_topic_image1)
        val img1:ImageView by bindView(R.id.iv_topic_image2)
        val img2:ImageView by bindView(R.id.iv_topic_image3)

        /**
         * Listeners are created once per holder but read position when the tap happens, so they
         * act on whichever post is bound at that time.
         */
        init {

            val listen: View.OnClickListener = object : View.OnClickListener{
                override fun onClick(v: View?) {
                    val intent:Intent = Intent(itemView.context,ProfileActivity::class.java)
                    // The author is serialized with fastjson under the key "user_json".
                    intent.putExtra("user_json",
                            JSON.toJSONString(mPosts.get(position).getAuthor()))
                    itemView.context.startActivity(intent)

                }
            };
            avatar.setOnClickListener(listen)
            nickname.setOnClickListener(listen)
            itemView.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    val intent:Intent = Intent(itemView.context,PostActivity::class.java)
                    // The as cast throws ClassCastException at click time if the Post is not
                    // Parcelable.
                    intent.putExtra("post",mPosts.get(position) as Parcelable)
                    itemView.context.startActivity(intent)
                }

            })
        }
    }

}
