/*
 * Shows one Tab3Model as an image with a text body below it, a back button and a banner ad.
 * Callers open it through start, which stores the model in the intent as a Serializable under the
 * key "model"; initViews reads it back under the same key, so the two must agree.
 */
package jian.ya.ysix.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jian.ya.ysix.R;
import jian.ya.ysix.ad.AdBaseActivity;
import jian.ya.ysix.entity.Tab3Model;

public class ArticleDetailActivity extends AdBaseActivity {

	@BindView(R.id.topbar)
	QMUITopBarLayout topBar;
	
	@BindView(R.id.img)
	ImageView img;
	
	@BindView(R.id.text)
	TextView text;

	@BindView(R.id.bannerView)
	ViewGroup bannerView;
	
	public static void start(Context context, Tab3Model model) {
		Intent starter = new Intent(context, ArticleDetailActivity.class);
		starter.putExtra("model", model);
		context.startActivity(starter);
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_article_ui;
	}

	@Override
	protected void initViews() {
		topBar.addLeftImageButton(R.mipmap.bar_backicon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Precondition: the activity was opened by start, so the extra is present and is a
		// Tab3Model.
		Tab3Model model = (Tab3Model) getIntent().getSerializableExtra("model");
		// Glide loads model.img asynchronously and binds the request to this activity's lifecycle.
		Glide.with(this).load(model.img).into(img);
		text.setText(model.des);

		loadBanner(bannerView, findViewById(R.id.bannerView2));
	}

}
