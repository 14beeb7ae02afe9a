/*
 * Shows one user's profile in a sliding screen. The user arrives as a JSON string in the
 * "user_json" extra and is parsed in init, which then fetches the signature in the background into
 * the signature view. init must run before onFab, which reads mUser. For the logged-in user the
 * floating button edits and saves the signature; for anyone else it only shows a toast.
 */
package com.brilero.zhiwushenghuoguan.ui.user

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.avos.avoscloud.AVException
import com.avos.avoscloud.AVObject
import com.avos.avoscloud.GetCallback
import com.bumptech.glide.Glide
import com.brilero.zhiwushenghuoguan.R
import com.brilero.zhiwushenghuoguan.model.User
import com.brilero.zhiwushenghuoguan.util.ToastUtils
import com.brilero.zhiwushenghuoguan.util.Utils
import com.klinker.android.sliding.SlidingActivity
import com.rengwuxian.materialedittext.MaterialEditText

/**
 * 显示信息
 */
class ProfileActivity : SlidingActivity() {
    var mUser: User? = null

    companion object Factory {
        /**
         * 创建ProfileActivity的Intent
         * @param context 环境
         * @param user 要显示的用户信息
         */
        fun newIntent(context: Context, user: User?): Intent {
            // The key "user_json" must match the one init reads; WishFragment also writes this
            // extra by hand, so renaming it means changing both places.
            val intent = Intent(context, ProfileActivity::class.java)
            intent.putExtra("user_json", JSON.toJSONString(user))
            return intent
        }
    }

    override fun canBack(): Boolean {
        return true
    }

    override fun init(savedInstanceState: Bundle?) {
        mUser = JSON.parseObject(intent.getStringExtra("user_json"), User::class.java)
        setTitle(mUser?.getNickname())
        setPrimaryColors(resources.getColor(R.color.colorPrimary), resources.getColor(R.color.shadow))
        setContent(R.layout.activity_profile)
        val signatureView = findViewById(R.id.signature) as TextView
        // The callback runs when the fetch finishes. A non-empty signature is shown with line
        // breaks appended; an empty or missing one falls back to the default string. A failed
        // fetch only prints the stack trace and leaves the view as inflated.
        mUser?.fetchSignatureInBackground(object : GetCallback<AVObject?>() {
            override fun done(avObject: AVObject?, e: AVException?) {
                if (e == null) {
                    if (!Utils.isNullOrEmpty(avObject?.getString("signature"))) {
                        val signature = avObject?.getString("signature")
                        signatureView.setText("${signature}\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n")
                    } else {
                        signatureView.setText(getString(R.string.signature_default))
                    }
                } else {
                    e.printStackTrace()
                }
            }
        })

        // True only when the shown user's id equals the logged-in user's id. A null shown user
        // yields false through the elvis, and so does having no logged-in user.
        val isMe: Boolean = mUser?.getObjectId()?.equals(User.getCurrentUser()?.getObjectId()) ?: false
        val iconId: Int = if (isMe) R.drawable.ic_edit_white_24dp else R.drawable.ic_person_add_white_24dp
        setFab(resources.getColor(R.color.Amber), iconId, object : View.OnClickListener{
            override fun onClick(view:View){
                onFab(isMe, signatureView)
            }
        })

        Glide.with(this@ProfileActivity).load(mUser?.getAvatar()?:null).crossFade()
                .into(photoView)
    }

    /**
     * isMe is computed once in init, so a login change while the screen is open does not change
     * the button's behaviour.
     */
    fun onFab(isMe: Boolean, signatureView: TextView) {
        val builder = AlertDialog.Builder(this)
        if (isMe) {
            val view = getLayoutInflater().inflate(R.layout.layout_dialog_signature, null)
            val editText = view.findViewById(R.id.content) as MaterialEditText
            val dark = Color.parseColor("#de000000")
            val light = Color.parseColor("#ff90a4ae")
            editText.setTextColor(dark)
            editText.setHintTextColor(light)
            editText.setText(mUser?.signature ?: "")

            builder.setTitle("编辑签名档")
            builder.setView(view)
            builder.setPositiveButton(android.R.string.ok, object : DialogInterface.OnClickListener{
                override fun onClick(di: DialogInterface, i: Int) {
                    // The signature is set locally and saved with no callback, so the view below
                    // is updated even if the save later fails.
                    mUser?.putSignature(editText.getText().toString())
                    mUser?.saveInBackground()
                    signatureView.setText(editText.getText().toString() + "\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n")
                }
            })
            builder.setNegativeButton(android.R.string.cancel, null)
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        } else {
            ToastUtils.showShort(R.string.add_friend_not_support)
        }
    }
}
