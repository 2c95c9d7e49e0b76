/*
 * Shows a Tab2Model article by fetching its web page, cutting it down to the article body and
 * rendering that HTML in a web view, with a banner ad. loadArticle fetches and parses on a new
 * thread and posts results back through topBar, so the views are only touched on the main thread.
 * The loading dialog shown before the thread starts is closed both on success and on an I/O
 * failure.
 */
package jian.ya.ysix.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

import jian.ya.ysix.R;
import jian.ya.ysix.ad.AdBaseActivity;
import jian.ya.ysix.entity.Tab2Model;
import jian.ya.ysix.view.ProgressWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity1 extends AdBaseActivity {

	@BindView(R.id.topbar)
	QMUITopBarLayout topBar;

	@BindView(R.id.webView)
	ProgressWebView webView;

	@BindView(R.id.bannerView)
	ViewGroup bannerView;

	private void loadArticle(String url) {
		showLoadingDialog("加载中...");
		// Jsoup.connect().get() is blocking network I/O, so it must stay off the main thread.
		new Thread() {
			@Override
			public void run() {
				super.run();
				try {
					Element element = Jsoup.connect(url).get();
					// These are live nodes of the same document, so every removal below also
					// changes what article.html() returns later.
					final Elements article = element.getElementsByClass("wzview");
					// 图片宽度限定
					Elements images = element.getElementsByTag("img");
					// Drops inline styles and forces full width with auto height so images fit the
					// web view's width.
					for (Element img : images) {
						img.removeAttr("style");
						img.attr("width", "100%").attr("height", "auto");
					}
					final Elements info = element.getElementsByClass("info");
					if (info != null) {
						info.remove();
					}
					// 广告
					final Elements ad = element.getElementsByClass("wzad");
					if (ad != null) {
						ad.remove();
					}
					final Elements ad2 = element.getElementsByClass("wzad1");
					if (ad2 != null) {
						ad2.remove();
					}
					// 上下页
					final Elements page = element.getElementsByClass("pages");
					if (page != null) {
						page.remove();
					}
					// 去a标签
					Elements links = element.getElementsByTag("a");
					if (links != null) {
						links.remove();
					}
					// Serialised only after all removals, so the trimmed markup is what gets
					// displayed.
					final String html = article.html();
					topBar.post(new Runnable() {
						@Override
						public void run() {
							dismissLoadingDialog();
							// With a null base URL the page loads as about:blank, so only
							// resources with absolute URLs can load.
							webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
						}
					});
				} catch (IOException e) {
					topBar.post(new Runnable() {
						@Override
						public void run() {
							dismissLoadingDialog();
							showTipDialog(topBar, "加载失败，请重试！");
						}
					});
				}
			}
		}.start();
	}

	public static void start(Context context, Tab2Model model) {
		Intent starter = new Intent(context, ArticleDetailActivity1.class);
		starter.putExtra("model", model);
		context.startActivity(starter);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.web_ui;
	}

	@Override
	protected void initViews() {
		topBar.addLeftImageButton(R.mipmap.bar_backicon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Title and URL come from the model passed to start; the fetch begins before the banner
		// loads.
		Tab2Model model = (Tab2Model) getIntent().getSerializableExtra("model");
		topBar.setTitle(model.getTitle());
		loadArticle(model.getUrl());

		loadBanner(bannerView, findViewById(R.id.bannerView2));
	}

}
