/*
 * Lets a logged-in user publish a wish tagged with the device's current position, and lets anyone
 * draw a random wish from those stored nearest that position. A location client is rebuilt and
 * started on every resume and stopped on pause. Each fix lands in onReceiveLocation and overwrites
 * mLatitude, mLongitude and mLocationDescribe, which makeWish, onPublish and takeWish read; before
 * the first fix they hold 0.0, 0.0 and null. takeWish runs its query on an IO thread and shows the
 * result in a dialog on the main thread.
 */
package com.brilero.zhiwushenghuoguan.ui.wish

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.bingoogolapple.badgeview.BGABadgeTextView
import com.alibaba.fastjson.JSON
import com.avos.avoscloud.AVException
import com.avos.avoscloud.AVGeoPoint
import com.avos.avoscloud.AVQuery
import com.avos.avoscloud.FindCallback
import com.avos.avoscloud.SaveCallback
import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.brilero.zhiwushenghuoguan.R
import com.brilero.zhiwushenghuoguan.baseclass.BaseFragment
import com.brilero.zhiwushenghuoguan.baseclass.IntentExtras
import com.brilero.zhiwushenghuoguan.model.User
import com.brilero.zhiwushenghuoguan.model.Wish
import com.brilero.zhiwushenghuoguan.model.WishReply
import com.brilero.zhiwushenghuoguan.ui.MainActivity
import com.brilero.zhiwushenghuoguan.ui.user.ProfileActivity
import com.brilero.zhiwushenghuoguan.util.ToastUtils
import com.rengwuxian.materialedittext.MaterialEditText
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.functions.Action1
import rx.functions.Func0
import rx.functions.Func1
import rx.schedulers.Schedulers
import java.util.Random

/**
 * 许愿
 */
class WishFragment : BaseFragment(), BDLocationListener, IntentExtras {
    /**
     * Replaced by a new instance on every onResume; onPause and onDestroyView stop whichever
     * instance is current.
     */
    var mLocationClient: LocationClient? = null

    /**
     * Latitude of the last fix, or 0.0 before any fix. Together with mLongitude it builds the
     * AVGeoPoint used both to publish and to search.
     */
    var mLatitude: Double = 0.0

    var mLongitude: Double = 0.0

    /**
     * Description of the last fix. It is shown as helper text in the wish dialog, stored on the
     * published wish, and later used as the title when that wish is drawn.
     */
    var mLocationDescribe: String? = null

    /**
     * Holds only the latest takeWish chain. Pressing the change button overwrites it, so
     * onDestroyView cancels just the newest one.
     */
    var mTakeSubscription: Subscription? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_wish, container, false)
        val wish_tip = view.findViewById(R.id.wish_tip) as BGABadgeTextView
        val wish_make = view.findViewById(R.id.wish_make) as TextView
        val wish_take = view.findViewById(R.id.wish_take) as TextView

        // The badge is filled once per view creation and is not refreshed on resume.
        checkWish(wish_tip)

        wish_make.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                makeWish()
            }
        })

        wish_take.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                takeWish()
            }
        })

        return view
    }

    override fun onResume() {
        super.onResume()
        updateLocation()
    }

    /**
     * Shows on the badge how many wish replies are addressed to the current user.
     */
    fun checkWish(badge: BGABadgeTextView) {
        // With no logged-in user there is nobody to match replies against, so the badge is hidden
        // without running a query.
        val user = User.getCurrentUser()
        if (user == null) {
            badge.hiddenBadge()
            return
        }
        AVQuery<WishReply>("WishReply").whereEqualTo("to", user)
                .findInBackground(object : FindCallback<WishReply>() {
                    override fun done(replies: List<WishReply>?, e: AVException?) {
                        // An error, a null list or an empty list all hide the badge. Otherwise the
                        // badge text is the list size; for example, 3 replies show "3".
                        if (e == null && replies != null && replies.isNotEmpty()) {
                            badge.showTextBadge(replies.size.toString())
                        } else {
                            badge.hiddenBadge()
                        }
                    }
                })
    }

    /**
     * Reuses the signature dialog layout. Its helper text shows the location description held when
     * the dialog opens, and OK passes the typed text to onPublish.
     */
    fun makeWish() {

        if (!User.isLogin()) {
            ToastUtils.showShort(R.string.please_login)
        } else {
            val builder = AlertDialog.Builder(getActivity())
            val view = getLayoutInflater(null).inflate(R.layout.layout_dialog_signature, null)
            val editText = view.findViewById(R.id.content) as MaterialEditText
            val dark = Color.parseColor("#de000000")
            val light = Color.parseColor("#ff90a4ae")
            editText.setTextColor(dark)
            editText.setHintTextColor(light)
            editText.setHelperTextColor(dark)
            editText.setHelperText(mLocationDescribe)
            builder.setTitle("许愿")
            builder.setView(view)
            builder.setPositiveButton(android.R.string.ok, object : DialogInterface.OnClickListener{
                override fun onClick(di: DialogInterface, i: Int) {
                    onPublish(editText.getText().toString())
                }
            })
            builder.setNegativeButton(android.R.string.cancel, null)
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    /**
     * Builds the wish from the current user and the last stored fix. If no fix has arrived yet,
     * the point is (0.0, 0.0) and the description is null. The save callback reports the result by
     * toast.
     */
    fun onPublish(content: String) {
        val wish = Wish()
        wish.setContent(content)
        wish.setAuthor(User.getCurrentUser())
        wish.setLocationDescribe(mLocationDescribe)
        wish.setLocation(AVGeoPoint(mLatitude, mLongitude))
        wish.saveInBackground(object : SaveCallback(){
            override fun done(e: AVException?){
                if (e == null) ToastUtils.showShort("许愿成功") else ToastUtils.showLong("许愿失败：" + e.message)
            }
        })
    }

    fun takeWish() {

        // The host must be a MainActivity. The progress indicator is switched on here and switched
        // off in finallyDo.
        val mainActivity = getActivity() as MainActivity
        mainActivity.showProgress(true)
        val location = AVGeoPoint(mLatitude, mLongitude)
        val query = AVQuery<Wish>("Wish")
        query.include("author")
        // whereNear orders results by distance from the point, and the limit keeps the 10 nearest,
        // so the random pick below chooses among at most ten wishes.
        query.whereNear("location", location)

        query.limit = 10
        // defer postpones the blocking find() until subscription, and subscribeOn runs it on an IO
        // thread. An exception thrown by find() reaches the error action below.
        mTakeSubscription = Observable.defer(object : Func0<Observable<List<Wish>>> {
            override fun call(): Observable<List<Wish>> {
                return Observable.just(query.find())
            }
        }).subscribeOn(Schedulers.io())
                .map(object : Func1<List<Wish>, Wish?> {
                    // 随机取一个愿望; none near gives null
                    override fun call(wishes: List<Wish>): Wish? {
                        if (wishes.isEmpty()) return null
                        // The remainder of a negative int is negative, so abs keeps the index
                        // between 0 and size minus 1. For example, nextInt() = -17 with 10 wishes
                        // gives -7, and the index becomes 7.
                        val index = Math.abs(Random(System.currentTimeMillis()).nextInt() % wishes.size);
                        return wishes.get(index)
                    }
        }).observeOn(AndroidSchedulers.mainThread())
                .finallyDo(object : Action0 {
                    override fun call() {
                        mainActivity.showProgress(false)
                    }
                })
                .subscribe(object : Action1<Wish?> {
                    override fun call(wish: Wish?) {
                            if (wish == null) {
                                ToastUtils.showShort("附近还没有愿望")
                                return
                            }
                            //显示愿望
                            val builder = AlertDialog.Builder(getActivity())
                            builder.setTitle(wish.locationDescribe)
                                    .setMessage("\"${wish.content}\"")
                                    .setPositiveButton(R.string.visit_homepage, DialogInterface.OnClickListener {
                                        dialog, id ->
                                        val intent = Intent(getActivity(), ProfileActivity::class.java)
                                        intent.putExtra("user_json", JSON.toJSONString(wish.author))
                                        startActivity(intent)
                                    })
                                    .setNegativeButton(R.string.wish_change, DialogInterface.OnClickListener {
                                        dialog, id ->
                                        takeWish()
                                    })
                                    .setNeutralButton(R.string.done, null)
                            val dialog = builder.create()
                            dialog.show()
                    }
                }, object : Action1<Throwable> {
                    // Any failure of the query ends here as a toast with its message, and no
                    // dialog is shown.
                    override fun call(e: Throwable) {
                        ToastUtils.showLong("加载失败：" + e.message)
                    }
                })
    }

    override fun onPause() {
        super.onPause()
        // Location updates stop while the fragment is hidden; onResume builds and starts a new
        // client.
        mLocationClient?.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mLocationClient?.stop()
        // A wish that arrives after the view is gone has no screen to show on.
        mTakeSubscription?.unsubscribe()
    }

    private fun updateLocation() {
        // Registers this fragment as the listener so that fixes arrive in onReceiveLocation.
        // Options are applied before start is called.
        mLocationClient = LocationClient(activity.getApplicationContext())
        mLocationClient!!.registerLocationListener(this)
        val option = LocationClientOption()
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
        option.a(0)
        option.a(true)
        option.b(false)
        option.c(true)
        option.d(true)
        option.e(true)
        option.g(false)
        option.f(false)
        option.h(false)
        mLocationClient?.setLocOption(option)
        mLocationClient?.start()
    }

    override fun onReceiveLocation(bdLocation: BDLocation?) {
        // Each fix overwrites all three fields together, so publishing and searching use whichever
        // fix arrived last.
        mLatitude = bdLocation!!.getLatitude()
        mLongitude = bdLocation.getLongitude()
        mLocationDescribe = bdLocation.getLocationDescribe()
    }
}
