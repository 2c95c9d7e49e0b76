/*
 * The ad BaseActivity under the name that the main screen and the article pages extend.
 */
package jian.ya.ysix.ad;

public abstract class AdBaseActivity extends BaseActivity {
}
