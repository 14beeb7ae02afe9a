/*
 * Shows a list of articles as RecyclerView rows, each with a title and a preview image that Glide
 * loads. onCreateViewHolder inflates a row, and the inner ViewHolder binds its views lazily and
 * sets one click listener that opens the tapped article. onBindViewHolder then fills the row for
 * each position.
 */
package com.brilero.zhiwushenghuoguan.ui.article

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.bindView
import com.bumptech.glide.Glide
import com.brilero.zhiwushenghuoguan.R
import com.brilero.zhiwushenghuoguan.model.Article

class ArticleListAdapter(val mArticles: List<Article>) : RecyclerView.Adapter<ArticleListAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ArticleListAdapter.ViewHolder, position: Int) {
        val article = mArticles[position]
        holder.title.text = article?.title
        // Until the image loads, the row shows the loading drawable, then fades to the cropped
        // image.
        Glide.with(holder.previewImage.context)
                .load<String>(article?.previewImageUrl)
                .centerCrop()
                .placeholder(R.drawable.image_loading)
                .crossFade()
                .into(holder.previewImage)
    }

    override fun getItemCount() = mArticles.size

    override fun onCreateViewHolder(parent: ViewGroup?, type: Int): ArticleListAdapter.ViewHolder {
        val view = LayoutInflater.from(parent!!.context)
                .inflate(R.layout.item_article_in_list, parent, false)
        return ViewHolder(view)
    }

    /**
     * It is inner so the click listener can read mArticles.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title by bindView<TextView>(android.R.id.title)
        val previewImage by bindView<ImageView>(R.id.image_view)

        init {
            // Opens the tapped article
            itemView.setOnClickListener {
                // The position is read when the row is tapped, so a recycled holder opens the
                // article it currently shows.
                val article = mArticles[position]
                val intent = ArticleContentActivity.newArticleIntent(it.context, article)
                it.context.startActivity(intent)
            }
        }
    }
}
