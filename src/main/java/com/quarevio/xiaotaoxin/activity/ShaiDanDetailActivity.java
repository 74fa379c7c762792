/*
 * Shows one post in full: image banner, author, text, a two-column grid of related posts, the
 * first linked product, and a comment list that supports replies and likes. initView reads the
 * post id and author id from the intent and the logged-in id from preferences, wires the
 * listeners, installs a keyboard watcher, then calls shaiDanRequest; shaiDanResult fills the
 * views. The send button's tag ("0" or "1") chooses between a new top-level comment and a reply,
 * with dis_commentid and pinglunUserid set by a reply tap. index is where pinglunResult inserts
 * the returned comment, and zanId names the comment whose like count dataRains raises.
 */
package com.quarevio.xiaotaoxin.activity;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.PingLunAdapter;
import com.quarevio.xiaotaoxin.adapter.ShaiDanContentAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.bean.PingLunModel;
import com.quarevio.xiaotaoxin.bean.ShaiDanDetailModel;
import com.quarevio.xiaotaoxin.bean.shaidan.Comment;
import com.quarevio.xiaotaoxin.bean.shaidandetail.Hub;
import com.quarevio.xiaotaoxin.interface_packet.OnItemContentClickListener;
import com.quarevio.xiaotaoxin.interface_packet.OnItemListener;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.ShaiDanDetailPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.ShaiDanDetailContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.utils.SystemUtil;
import com.quarevio.xiaotaoxin.utils.TimeUtil;
import com.quarevio.xiaotaoxin.view.DetailViewPager;
import com.quarevio.xiaotaoxin.view.NoScrollListView;
import com.quarevio.xiaotaoxin.view.spec_item.PuBuItemDecoration;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

import java.util.List;

public class ShaiDanDetailActivity extends MvpBaseActivity<ShaiDanDetailPresenter> implements ShaiDanDetailContract.View {
    @BindView(R.id.about_good)
    RecyclerView aboutGood;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;
    @BindView(R.id.detail_back_image)
    ImageView detailBackImage;
    @BindView(R.id.detail_view_banner)
    DetailViewPager detailViewBanner;
    @BindView(R.id.detail_title)
    TextView detailTitle;
    @BindView(R.id.detail_content)
    TextView detailContent;
    @BindView(R.id.detail_all_pinglun)
    TextView detailAllPinglun;
    @BindView(R.id.ac_image)
    ImageView acImage;
    @BindView(R.id.ac_name)
    TextView acName;
    @BindView(R.id.detail_time)
    TextView detailTime;
    @BindView(R.id.good_top_title)
    TextView goodTopTitle;
    @BindView(R.id.good_top_line)
    View goodTopLine;
    @BindView(R.id.good_image)
    ImageView goodImage;
    @BindView(R.id.good_title)
    TextView goodTitle;
    @BindView(R.id.good_quan)
    TextView goodQuan;
    @BindView(R.id.good_yongjin)
    TextView goodYongjin;
    @BindView(R.id.good_price)
    TextView goodPrice;
    @BindView(R.id.good_sell_price)
    TextView goodSellPrice;
    @BindView(R.id.good_sell_count)
    TextView goodSellCount;
    @BindView(R.id.ac_image_second)
    ImageView acImageSecond;
    @BindView(R.id.see_all_second)
    TextView seeAllSecond;
    @BindView(R.id.pinglun_list)
    NoScrollListView pinglunList;
    @BindView(R.id.to_pinglun)
    TextView toPinglun;
    @BindView(R.id.to_see_all)
    TextView toSeeAll;
    @BindView(R.id.good_content_layout)
    LinearLayout goodContentLayout;
    @BindView(R.id.input_edit_text)
    EditText inputEditText;
    @BindView(R.id.to_pinglun_input_layout)
    LinearLayout toPinglunInputLayout;
    @BindView(R.id.all_content_layout)
    RelativeLayout allContentLayout;
    @BindView(R.id.send_ping_lun)
    TextView sendPingLun;

    private PingLunAdapter pingLunAdapter;
    private ShaiDanContentAdapter shaiDanContentAdapter;
    /**
     * id is the post id and sendUserId its author, both from intent extras; userid is the
     * logged-in user from preferences; pinglunUserid and dis_commentid name the comment being
     * replied to; zanId is the comment last liked.
     */
    private String id, userid, zanId, pinglunUserid, sendUserId, dis_commentid;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_shaidan_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * First child of allContentLayout; its visible frame is what the keyboard watcher measures.
     */
    private View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass always counts as a height change and runs the hide
     * check once.
     */
    private int usableHeightPrevious;

    @Override
    public void initView() {
        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.getColor(this, R.color.color_FF6400), PorterDuff.Mode.MULTIPLY);
        id = getIntent().getStringExtra("id");
        userid = SharedPreferencesUtil.getStringData("id");
        sendUserId = getIntent().getStringExtra("userid");
        detailBackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Tag "0" means the next send posts a top-level comment on the post; reply taps switch it
        // to "1".
        sendPingLun.setTag("0");
        // On API 23 and up the status bar is drawn by the app, coloured from R.color.tras, with
        // dark icons for a light background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //6.0以上
            getWindow().setStatusBarColor(ColorUtil.getColor(this, R.color.tras));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Only API levels above HONEYCOMB and below KITKAT take this branch; KITKAT and later
        // instead hide navigation and status bars in sticky immersive mode, so they return after a
        // swipe.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION
                .SDK_INT < Build.VERSION_CODES.KITKAT) {

            getWindow().getDecorView().setSystemUiVisibility(8);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        }

        shaiDanContentAdapter = new ShaiDanContentAdapter(this);
        // Scrolling is switched off in both directions so the grid lays out at full height and the
        // outer ScrollView does all scrolling.
        aboutGood.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        aboutGood.setAdapter(shaiDanContentAdapter);


        shaiDanContentAdapter.setOnItemContentClickListener(new OnItemContentClickListener() {
            @Override
            public void itemClickListener(String iid) {
                zanId = null;
                // Type "1" marks a like on a related post; the comment list uses type "2" for
                // comment likes.
                mPresenter.rains(iid, "1");
            }
        });

        // The same 3dp value pads the grid's sides and is given to the item decoration, so outer
        // and inner gaps are built from one size.
        int padding = SystemUtil.dp2px(this, 3);
        aboutGood.setPadding(padding, 0, padding, 0);
        PuBuItemDecoration puBuItemDecoration = new PuBuItemDecoration(padding);
        aboutGood.addItemDecoration(puBuItemDecoration);


        toPinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Resets to new-comment mode: tag "0", insert position 0 (top of the list), and a
                // hint naming the post author shown in acName.
                sendPingLun.setTag("0");
                toPinglunInputLayout.setVisibility(View.VISIBLE);
                inputEditText.setText("");
                inputEditText.requestFocus();
                inputEditText.setSelection(0);
                index = 0;
                inputEditText.setHint("评论：" + acName.getText().toString().trim());
                openKeybord(inputEditText, ShaiDanDetailActivity.this);

            }
        });
        sendPingLun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Input is hidden and focus cleared before sending, so the keyboard watcher and
                // this handler agree the box is closed.
                toPinglunInputLayout.setVisibility(View.GONE);
                inputEditText.clearFocus();

                hintKeyBoard(inputEditText);

                String content = inputEditText.getText().toString();
                // Tag "0" sends the post author as target with parent "0"; tag "1" sends the
                // replied-to user and comment id saved by the reply tap. Content is sent exactly
                // as typed.
                if (sendPingLun.getTag().toString().equals("0")) {
                    mPresenter.topinglun(userid, content, sendUserId, "0", id);
                } else {
                    mPresenter.topinglun(userid, content, pinglunUserid, dis_commentid, id);
                }

            }
        });
        seeAllSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                seeAllSecond.setVisibility(View.GONE);
                // Passes -1 to the adapter in place of the three-item cap that shaiDanResult sets.
                pingLunAdapter.setCount(-1);
            }
        });
        // Created after the see-all listener, which reads this field only when clicked, by which
        // time it is set.
        pingLunAdapter = new PingLunAdapter(this);
        pinglunList.setAdapter(pingLunAdapter);
        pingLunAdapter.setOnItemListener(new OnItemListener() {
            @Override
            public void itemClickListener(int i, String... str) {

                //str：评论id，评论用户id，用户名称
                index = i;
                // Saved for the send handler, which reads them only while the tag is "1".
                dis_commentid = str[0];
                pinglunUserid = str[1];
                inputEditText.setHint("回复：" + str[2]);
                toPinglunInputLayout.setVisibility(View.VISIBLE);
                inputEditText.setText("");
                inputEditText.requestFocus();
                inputEditText.setSelection(0);
                // Also sets index to the tapped row, so pinglunResult inserts the reply at that
                // position.
                sendPingLun.setTag("1");
                openKeybord(inputEditText, ShaiDanDetailActivity.this);


            }
        });
        pingLunAdapter.setZanItemListener(new OnItemListener() {
            @Override
            public void itemClickListener(int i, String... str) {
                // Kept in a field because dataRains needs it to know which comment's like count to
                // raise; the related-goods grid also calls rains, with type "1", and clears it
                // first.
                zanId = str[0];
                mPresenter.rains(zanId, "2");

            }
        });
        toSeeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards against an intent with no "id" extra before opening the full comment list
                // for this post.
                if (OtherUtil.isEmpty(id)) {
                    ToastUtils.show(ShaiDanDetailActivity.this, "没有找到该条发帖!");
                    return;
                }
                ActivityUtil.startActivity(ShaiDanDetailActivity.this, PingLunActicity.class, "hub_id", id);
            }
        });
        goodContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag holds the product's num_iid, set in shaiDanResult; before a product is
                // shown it is empty and taps do nothing.
                Object tag = goodContentLayout.getTag();
                if (OtherUtil.isEmpty(tag)) {
                    return;
                }
                ActivityUtil.startActivity(ShaiDanDetailActivity.this, DetailActivity.class, "id", tag.toString());
            }
        });

        // Installed before the request so it also covers the layout passes caused by the loaded
        // content.
        softColoseOrOpen();
        mPresenter.shaiDanRequest(id, userid);
    }

    /**
     * Watches every global layout pass and, when the visible height changes, treats a small gap
     * between root height and visible height as a closed keyboard and hides the comment input.
     */
    private void softColoseOrOpen() {
        mChildOfContent = allContentLayout.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取当前界面可视部分
                int usableHeightNow = computeUsableHeight();

                //若不可视区域高度大于1/4屏幕高度,则键盘显示,反之键盘被隐藏
                if (usableHeightNow != usableHeightPrevious) {
                    //获取root在纵向上可以显示的大小(高度包括了虚拟按键的高度)
                    int rootDisplayWidth = mChildOfContent.getRootView().getHeight();
                    int heightDifference = rootDisplayWidth - usableHeightNow;

                    // Example: root height 2000 with visible height 1950 gives a difference of 50,
                    // no more than 500 (a quarter), so the input is hidden; visible height 1200
                    // gives 800, above 500, so it stays open.
                    if (heightDifference <= rootDisplayWidth / 4) {
                        toPinglunInputLayout.setVisibility(View.GONE);
                        inputEditText.clearFocus();
                    }
                    //更新使用的高度
                    mChildOfContent.requestLayout();
                    // Storing the height means later passes at the same height skip the check
                    // until the keyboard opens or closes again.
                    usableHeightPrevious = usableHeightNow;
                }
            }
        });
    }

    private int computeUsableHeight() {
        Rect frame = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(frame);
        // Height of the window area not covered by system bars or the keyboard; for example a
        // frame with top 60 and bottom 1200 gives 1140.
        return (frame.bottom - frame.top);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields of this activity to its inflated views once super.onCreate
        // has returned.
        ButterKnife.bind(this);
    }

    /**
     * Static, so it takes the caller's Context to look up the InputMethodManager instead of using
     * the activity's own.
     */
    public static void openKeybord(EditText et, Context context) {
        InputMethodManager   imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.RESULT_SHOWN);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

    }

    public void hintKeyBoard(EditText et) {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding by the EditText's window token closes the keyboard whichever view in that window
        // requested it.
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);

    }


    /**
     * Insert position for the next comment returned by pinglunResult: 0 for a new top-level
     * comment, the tapped row for a reply.
     */
    private int index = 0;

    @Override
    public void shaiDanResult(HttpResponse<ShaiDanDetailModel> response) {
        // Assumes getData(), its hub and its comment list are non-null; any of these being null
        // would throw below.
        loadDataLayout.setVisibility(View.GONE);
        final ShaiDanDetailModel shaiDanDetailModel = response.getData();
        List<Comment> relation = shaiDanDetailModel.getRelation();
        final List<PingLunModel> comment = shaiDanDetailModel.getComment();
        List<DanPinModel> shaidan = shaiDanDetailModel.getGood();
        Hub hub = shaiDanDetailModel.getHub();
        inputEditText.setHint("评论：" + hub.getNickname());





        detailViewBanner.setHubVp(hub.getImages(), hub.getImages_detail());
        GlideUtil.circleImageShow(this, hub.getAvatar(), acImage);
        GlideUtil.circleImageShow(this, hub.getAvatar(), acImageSecond);
        acName.setText(hub.getNickname());
        detailTitle.setText(hub.getTitle());
        detailContent.setText(hub.getContent());
        detailTime.setText("发布于" + TimeUtil.timeToStrOne(hub.getCreate_time()));
        shaiDanContentAdapter.setComments(relation);
        // At most three comments are shown at first. Example: five comments give count 3, title
        // "全部评论/5" and a visible see-all; two comments give count 2 and no see-all.
        pingLunAdapter.setCount(comment.size() > 3 ? 3 : comment.size());
        pingLunAdapter.setPingLunModels(comment);
        detailAllPinglun.setText("全部评论/" + comment.size());
        if (comment.size() <= 3) {
            seeAllSecond.setVisibility(View.GONE);
        } else {
            seeAllSecond.setVisibility(View.VISIBLE);
        }


        // The product section appears only when the good list has items, and only its first item
        // is shown.
        if (!OtherUtil.isListNotEmpty(shaidan)) {
            goodTopTitle.setVisibility(View.GONE);
            goodTopLine.setVisibility(View.GONE);
            goodContentLayout.setVisibility(View.GONE);

        } else {
            goodTopTitle.setVisibility(View.VISIBLE);
            goodTopLine.setVisibility(View.VISIBLE);
            goodContentLayout.setVisibility(View.VISIBLE);
            DanPinModel model = shaidan.get(0);

            GlideUtil.show(this, model.getPict_url(), goodImage);
            goodTitle.setText(model.getTitle());
            goodContentLayout.setTag(model.getNum_iid());
            String coupon_price = model.getCoupon_price();
            // The coupon badge is hidden when the price is empty or exactly "0".
            if (OtherUtil.isEmpty(coupon_price) || coupon_price.equals("0")) {
                goodQuan.setVisibility(View.GONE);
            } else {
                goodQuan.setVisibility(View.VISIBLE);
                goodQuan.setText(coupon_price + "元券");
            }
            goodYongjin.setText("预估佣金" + model.getFanli_price());
            goodPrice.setText("¥" + model.getReal_final_price());
            goodSellPrice.setText("¥" + model.getZk_final_price());
            goodSellCount.setText("月销" + model.getVolume());
        }
    }

    @Override
    public void pinglunResult(HttpResponse<PingLunModel> response) {
        PingLunModel pingLunModel = response.getData();
        // Size is read before the insert, so the new count is old size plus one, capped at 3. For
        // example, 2 comments become count 3; with 5 the count stays 3.
        int size = pingLunAdapter.getPingLunModels().size();
        pingLunAdapter.insertItem(pingLunModel, index);
        pingLunAdapter.setCount(size + 1 > 3 ? 3 : size + 1);
        ToastUtils.show(this, "评论成功");
    }

    @Override
    public void pinglunError() {

    }

    @Override
    public void dataError() {
        // Only hides the loading overlay; the views keep their empty layout values.
        loadDataLayout.setVisibility(View.GONE);
    }

    @Override
    public void dataRains(HttpResponse<Object> response) {
        // Raises the like count of the comment whose id, as a string, equals zanId. A like from
        // the related grid leaves zanId null, which equals no id, so no count changes but the
        // thank-you toast still shows.
        List<PingLunModel> pingLunModels = pingLunAdapter.getPingLunModels();
        for (int i = 0; i < pingLunModels.size(); i++) {
            PingLunModel pingLunModel = pingLunModels.get(i);
            if (String.valueOf(pingLunModel.getId()).equals(zanId)) {
                pingLunModel.setDig_count(pingLunModel.getDig_count() + 1);
            }
            // Writes the same object back into its slot; the increment above already changed it in
            // place.
            pingLunModels.set(i, pingLunModel);
        }

        // Redraws the whole list, since the changed row's position is not tracked.
        pingLunAdapter.notifyDataSetChanged();
        ToastUtils.show(this, "感谢您的点赞！");
    }

    @Override
    public void rainsFailure() {
        ToastUtils.show(this, "点赞失败！");
    }
}
