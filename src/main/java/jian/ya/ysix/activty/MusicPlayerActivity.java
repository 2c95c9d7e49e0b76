/*
 * Screen that plays one bundled audio track on a loop beside its cover image, both chosen by a
 * name passed in the intent. start stores the name under the extra "voice". initViews reads it,
 * loads assets cover/<name>.jpg into the image and calls playVoice. playVoice opens
 * voice/<name>.mp3 from assets and starts a MediaPlayer that restarts itself on completion.
 * onDestroy stops and releases the player, and banner ads come from AdBaseActivity.loadBanner.
 */
package jian.ya.ysix.activty;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

import jian.ya.ysix.R;
import jian.ya.ysix.ad.AdBaseActivity;

public class MusicPlayerActivity extends AdBaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    /**
     * Created lazily by playVoice, reused across calls, and released and nulled in onDestroy.
     */
    private MediaPlayer mediaPlayer;

    private String voiceName;

    /**
     * The name must match both asset files: "rain" would load cover/rain.jpg and voice/rain.mp3.
     */
    public static void start(Context context, String voice) {
        Intent intent = new Intent(context, MusicPlayerActivity.class);
        intent.putExtra("voice", voice);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_music_ui;
    }

    @Override
    protected void initViews() {
        voiceName = getIntent().getStringExtra("voice");
        //topBar
        topBar.addLeftImageButton(R.mipmap.bar_backicon, R.id.qmui_topbar_item_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Glide.with(this)
                .load("file:///android_asset/cover/" + voiceName + ".jpg")
                .into(img);
        playVoice();
        //banner
        loadBanner(bannerView, findViewById(R.id.bannerView2));
    }

    private void playVoice() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        if (mediaPlayer.isPlaying()) {
            //当前正在播放，停止
            mediaPlayer.stop();
        }
        // The player keeps its own copy of the descriptor, so it is closed once setup ends.
        try (AssetFileDescriptor fileDescriptor = getAssets().openFd("voice/" + voiceName + ".mp3")) {
            //重置多媒体
            mediaPlayer.reset();
            //重新设置多媒体文件
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            // prepare runs synchronously on the main thread. A missing asset throws IOException,
            // which is only logged, so nothing plays and no error is shown.
            mediaPlayer.prepare();
            mediaPlayer.start();
            // Starting again on each completion makes the track loop until the screen is
            // destroyed.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
            mediaPlayer.setScreenOnWhilePlaying(true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
