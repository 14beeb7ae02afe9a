package com.brilero.zhiwushenghuoguan.baseclass;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brilero.zhiwushenghuoguan.R;
import com.brilero.zhiwushenghuoguan.ui.bbs.PostAdapter;

import java.io.File;
import java.util.ArrayList;

/**
 * Thumbnail strip over a photo list the caller owns; the caller changes the list in place and
 * notifies.
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {

    /**
     * Receives the intent that opens the preview screen for a tapped photo.
     */
    public interface OnPreviewPhoto {
        void onPreview(Intent intent);
    }

    // 预览页面，按类名启动
    private static final String PREVIEW_ACTIVITY = "me.iwf.photopicker.PhotoPagerActivity";
    private static final String EXTRA_PHOTOS = "PHOTOS";
    private static final String EXTRA_CURRENT_ITEM = "CURRENT_ITEM";

    /**
     * When true, a long press removes the photo from the list.
     */
    public boolean deletable = true;

    private final Context mContext;
    private final ArrayList<String> mPhotos;
    private final LayoutInflater mInflater;
    private PostAdapter.UrlType mUrlType = PostAdapter.UrlType.FILE_PATH;
    private OnPreviewPhoto mOnPreviewPhoto;

    public PhotoAdapter(Context context, ArrayList<String> photos) {
        mContext = context;
        mPhotos = photos;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * HTTP loads each string as a URL, FILE_PATH as a local file; FILE_PATH by default.
     */
    public void setUrlType(PostAdapter.UrlType urlType) {
        mUrlType = urlType;
    }

    public void setOnPreviewPhoto(OnPreviewPhoto onPreviewPhoto) {
        mOnPreviewPhoto = onPreviewPhoto;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_photo, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION || mOnPreviewPhoto == null) {
                return;
            }
            Intent intent = new Intent();
            intent.setClassName(mContext, PREVIEW_ACTIVITY);
            intent.putStringArrayListExtra(EXTRA_PHOTOS, new ArrayList<>(mPhotos));
            intent.putExtra(EXTRA_CURRENT_ITEM, position);
            mOnPreviewPhoto.onPreview(intent);
        });
        view.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (!deletable || position == RecyclerView.NO_POSITION) {
                return false;
            }
            mPhotos.remove(position);
            notifyItemRemoved(position);
            return true;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String photo = mPhotos.get(position);
        if (mUrlType == PostAdapter.UrlType.HTTP) {
            Glide.with(mContext).load(photo).centerCrop().into(holder.mPhotoView);
        } else {
            Glide.with(mContext).load(new File(photo)).centerCrop().into(holder.mPhotoView);
        }
    }

    @Override
    public int getItemCount() {
        return mPhotos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mPhotoView;

        ViewHolder(View itemView) {
            super(itemView);
            mPhotoView = (ImageView) itemView.findViewById(R.id.iv_photo);
        }
    }
}
