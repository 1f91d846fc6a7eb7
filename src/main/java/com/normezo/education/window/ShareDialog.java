/*
 * Shows a centred, full-width dialog that lets the user send a link to one of five social targets
 * or tap a collect area. A caller creates it with an Activity, calls setShareInfo to turn a
 * content type and id into a ShareInfo, and then calls show. Each share button goes through
 * onClick to a per-target method, which hands the URL, text and thumbnail to ShareSDK or the Umeng
 * share API and then closes the dialog. The collect area only forwards taps to an optional
 * listener, and setCollected changes how it looks.
 */
package com.normezo.education.window;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;

import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.bean.ShareInfo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareDialog implements View.OnClickListener {

	private Activity mContext;
	private Dialog dialog = null;
	private ViewHolder viewHolder;
	private boolean collected;
	private ShareInfo shareInfo;
	/**
	 * Default text that setShareInfo puts into every ShareInfo. The Umeng paths send it as the web
	 * description and the ShareSDK paths send it as the share text.
	 */
	private String content = "您觉得你自己很强？我想考考你！";
	/**
	 * Read once when the instance is created. Every get* builder below appends a path and query to
	 * it without adding a separator, so any slash must already be at the end of this value.
	 */
	private String shareUrl=MyApplication.getAppShare();

	private String getKnowledge(String knowledgeId) {
		return shareUrl+"service/share/knowledge?knowledgeId="+knowledgeId;
	}

	private String getStudyData(String studyDataId) {
		return shareUrl+"service/share/studyData?studyDataId="+studyDataId;
	}

	private String getExercise(String subjectExerciseId){
		return shareUrl+"service/share/subjectExercise?subjectExerciseId="+subjectExerciseId;
	}
	private String getSchedule(String scheduleId){
		return shareUrl+"service/share/schedule?scheduleId="+scheduleId;
	}
	private String getCompare(String userId){
		return shareUrl+"service/share/dataCompare?userId="+userId;
	}
	private String getSubject(String subjectQuestionId){
		return shareUrl+"service/share/subject?subjectQuestionId="+subjectQuestionId;
	}
	private String getEssay(String EssayId){
		return shareUrl+"service/share/essay?essayId="+EssayId;
	}
	private String getInterview(String interviewId){
		return shareUrl+"service/share/interview?interviewId="+interviewId;
	}
	private String getWeekly(String weeklyId){
		return shareUrl+"service/share/weekly?weeklyId="+weeklyId;
	}
	private String getForum(String forumId){
		return shareUrl+"service/share/forum?forumId="+forumId;
	}
	public enum ShareType {KNOWLEDGE,STUDY_DATA,SUBJECT_EXERCISE,SCHEDULE,
		DATA_COMPARE,SUBJECT,ESSAY,INTERVIEW,WEEKLY,FORUM}
	/**
	 * Optional. The collect layout's click handler checks it for null, so if it is never set, taps
	 * on collect do nothing.
	 */
	private onCollectClick onCollectClick;

	public com.normezo.education.window.ShareDialog.onCollectClick getOnCollectClick() {
		return onCollectClick;
	}

	public void setOnCollectClick(com.normezo.education.window.ShareDialog.onCollectClick onCollectClick) {
		this.onCollectClick = onCollectClick;
	}

	public interface onCollectClick {
		void onCollect();
	}

	/**
	 * Only zero counts as not collected. Any other value, including a negative one, shows the
	 * yellow star, the blue background and the second label.
	 */
	public void setCollected(int collected) {
		if (collected == 0) {
			viewHolder.collectStarImageView.setImageResource(R.drawable.start);
			viewHolder.collectLayout.setBackgroundResource(R.drawable.round_white_black);
			viewHolder.collectText.setText("收藏");
		} else {
			viewHolder.collectStarImageView.setImageResource(R.drawable.star_yellow_black);
			viewHolder.collectLayout.setBackgroundResource(R.drawable.round_blue_black);
			viewHolder.collectText.setText("已收藏");
		}
	}

	public ShareDialog(Activity mContext) {
		this.mContext = mContext;
		initDialog();
		initView();
	}

	/**
	 * Runs the same setup as the one-argument constructor. When hintCollect is true, the collect
	 * area is set to GONE, so its click handler cannot fire.
	 */
	public ShareDialog(Activity mContext, boolean hintCollect) {
		this.mContext = mContext;
		initDialog();
		initView();
		if (hintCollect) {
			viewHolder.collectLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Must run before initView, because it creates the ViewHolder whose views initView wires up.
	 * Clearing the decor padding and setting width to MATCH_PARENT lets the dialog span the screen
	 * width, while WRAP_CONTENT sizes its height to the inflated layout. The edited attributes
	 * take effect only through setAttributes.
	 */
	private void initDialog() {
		dialog = new Dialog(mContext, R.style.DialogStyle);
		View view = LayoutInflater.from(mContext).inflate(R.layout.window_share, null);
		viewHolder = new ViewHolder(view);
		dialog.setContentView(view);
		dialog.setCancelable(true);
		Window win = dialog.getWindow();
		assert win != null;
		win.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams params = win.getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		win.setGravity(Gravity.CENTER);
		win.setAttributes(params);
	}

	private void initView() {
		viewHolder.shareDismissImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		viewHolder.collectLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (getOnCollectClick() != null) {
					getOnCollectClick().onCollect();

				}
			}
		});

		// All five share buttons use this object as their listener, so their handling is decided
		// by view id in onClick.
		viewHolder.shareWeixin.setOnClickListener(this);
		viewHolder.shareFriend.setOnClickListener(this);
		viewHolder.shareQq.setOnClickListener(this);
		viewHolder.shareQqSpace.setOnClickListener(this);
		viewHolder.shareSina.setOnClickListener(this);
	}

	public void show() {
		if (dialog != null) {
			dialog.show();
		}
	}

	public void dismiss() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	/**
	 * If setShareInfo was never called, the share step is skipped but the dialog still closes. Ids
	 * other than the five share buttons match no case and are ignored.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.share_weixin:
				if (shareInfo!=null){
					wechatShare(shareInfo);
				}
				dismiss();
				break;
			case R.id.share_friend:
				if (shareInfo!=null){
					cycleShare(shareInfo);
				}
				dismiss();
				break;
			case R.id.share_qq:
				if (shareInfo!=null){
					qqShare(shareInfo);
				}
				dismiss();
				break;
			case R.id.share_qq_space:
				if (shareInfo!=null){
					QzoneShare(shareInfo);
				}
				dismiss();
				break;
			case R.id.share_sina:
				if (shareInfo!=null){
					sinaShare(shareInfo);
				}
				dismiss();
				break;
		}
	}

	private void getCollectState() {

	}

	/**
	 * Checks for the client through ShareSDK but sends through Umeng's ShareAction as a web link.
	 * The thumbnail is the launcher icon, not ShareInfo's image URL. If the client is missing, it
	 * closes the dialog and shows a toast instead.
	 */
	private void wechatShare(ShareInfo info) {
		Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
		boolean clientValid = wechat.isClientValid();
		if (!clientValid) {
			dismiss();
			MyApplication.getToastUtil().showMiddleToast("请安装微信客户端");
		} else {
			UMWeb web = new UMWeb(info.getShareUrl());
			web.setTitle("示例学院");//标题
			UMImage image = new UMImage(mContext, R.mipmap.ic_launcher);
			web.setThumb(image);  //缩略图
			web.setDescription(info.getContent());//描述

			new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN)
					.withMedia(web)
					.share();
		}
	}

	/**
	 * Sends the same web-link payload as wechatShare to SINA. Here the install check uses
	 * UMShareAPI.isInstall instead of ShareSDK.
	 */
	private void sinaShare(ShareInfo info) {
		UMShareAPI mShareAPI = UMShareAPI.get(mContext);
		if (!mShareAPI.isInstall(mContext, SHARE_MEDIA.SINA)) {
			dismiss();
			MyApplication.getToastUtil().showMiddleToast("请安装微博客户端");
		} else {
			UMWeb web = new UMWeb(info.getShareUrl());
			web.setTitle("示例学院");//标题
			UMImage image = new UMImage(mContext, R.mipmap.ic_launcher);
			web.setThumb(image);  //缩略图
			web.setDescription(info.getContent());//描述
			new ShareAction(mContext).setPlatform(SHARE_MEDIA.SINA)
					.withMedia(web)
					.share();
		}
	}

	/**
	 * Shares through ShareSDK with no client check. Unlike the Umeng paths, the thumbnail is
	 * ShareInfo's remote image URL, and the share URL is used as both the title link and the page
	 * link.
	 */
	private void qqShare(ShareInfo info) {
		QQ.ShareParams shareParams = new QQ.ShareParams();
		shareParams.setShareType(Platform.SHARE_WEBPAGE);
		shareParams.setTitle("示例学院");
		shareParams.setTitleUrl(info.getShareUrl());
		shareParams.setImageUrl(info.getImageUrl());
		shareParams.setUrl(info.getShareUrl());
		shareParams.setText(info.getContent());
		Platform qq = ShareSDK.getPlatform(QQ.NAME);
		qq.share(shareParams);
	}

	/**
	 * Sets the same fields as qqShare, one for one, but builds QZone parameters and shares through
	 * the QZone platform.
	 */
	private void QzoneShare(ShareInfo info) {
		QZone.ShareParams shareParams = new QZone.ShareParams();
		shareParams.setShareType(Platform.SHARE_WEBPAGE);
		shareParams.setTitle("示例学院");
		shareParams.setTitleUrl(info.getShareUrl());
		shareParams.setImageUrl(info.getImageUrl());
		shareParams.setUrl(info.getShareUrl());
		shareParams.setText(info.getContent());
		Platform qq = ShareSDK.getPlatform(QZone.NAME);
		qq.share(shareParams);
	}

	/**
	 * Identical to wechatShare except that it targets WEIXIN_CIRCLE instead of WEIXIN.
	 */
	private void cycleShare(ShareInfo info) {
		Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
		boolean clientValid = wechat.isClientValid();
		if (!clientValid) {
			dismiss();
			MyApplication.getToastUtil().showMiddleToast("请安装微信客户端");
		} else {
			UMWeb web = new UMWeb(info.getShareUrl());
			web.setTitle("示例学院");//标题
			UMImage image = new UMImage(mContext, R.mipmap.ic_launcher);
			web.setThumb(image);  //缩略图
			web.setDescription(info.getContent());//描述

			new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
					.withMedia(web)
					.share();
		}
	}

	public ShareInfo getShareInfo() {
		return shareInfo;
	}

	/**
	 * Builds a new ShareInfo on each call and assigns it only at the end, so one dialog can be
	 * reused for different items. The image and text are the same for every type; only the URL
	 * changes. For example, FORUM with id "42" gives shareUrl + "service/share/forum?forumId=42".
	 * A null shareType throws on the switch, and no current constant reaches the default branch.
	 */
	public void setShareInfo(ShareType shareType, String id) {
		ShareInfo shareInfo = new ShareInfo();
		shareInfo.setImageUrl("http://cdn.example/WechatIMG304.png");
		shareInfo.setContent(content);
		switch (shareType){
			case KNOWLEDGE:
				shareInfo.setShareUrl(getKnowledge(id));
				break;
			case STUDY_DATA:
				shareInfo.setShareUrl(getStudyData(id));
				break;
			case SUBJECT_EXERCISE:
				shareInfo.setShareUrl(getExercise(id));
				break;
			case SCHEDULE:
				shareInfo.setShareUrl(getSchedule(id));
				break;
			case DATA_COMPARE:
				shareInfo.setShareUrl(getCompare(id));
				break;
			case SUBJECT:
				shareInfo.setShareUrl(getSubject(id));
				break;
			case ESSAY:
				shareInfo.setShareUrl(getEssay(id));
				break;
			case INTERVIEW:
				shareInfo.setShareUrl(getInterview(id));
				break;
			case WEEKLY:
				shareInfo.setShareUrl(getWeekly(id));
				break;
			case FORUM:
				shareInfo.setShareUrl(getForum(id));
				break;
			default:break;
		}
		this.shareInfo = shareInfo;
	}

	/**
	 * Holds the dialog's widgets. The constructor fills the annotated fields from the inflated
	 * view through ButterKnife. The fields stay package-visible because the binder assigns them
	 * directly.
	 */
	class ViewHolder {
		@Bind(R.id.share_weixin)
		LinearLayout shareWeixin;
		@Bind(R.id.share_friend)
		LinearLayout shareFriend;
		@Bind(R.id.share_qq)
		LinearLayout shareQq;
		@Bind(R.id.share_qq_space)
		LinearLayout shareQqSpace;
		@Bind(R.id.share_sina)
		LinearLayout shareSina;
		@Bind(R.id.collect_star_imageView)
		ImageView collectStarImageView;
		@Bind(R.id.collect_text)
		TextView collectText;
		@Bind(R.id.collect_layout)
		LinearLayout collectLayout;
		@Bind(R.id.share_dismiss_imageView)
		ImageView shareDismissImageView;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	private String buildTransaction(final String type) {
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type
				+ System.currentTimeMillis();
	}

}
