/*
 * Plays a course's videos one at a time, shows the course's chapter tree in a list whose clicks
 * switch videos, and reports watched time. initData flattens the tree from the launching Intent
 * into allVideos, marks the path to the starting id, and asks CourseContract's presenter for video
 * info; setVideoInfo answers by calling play. While a video plays, a 2-second clock on handler
 * adds to learTime and moves the phone-number watermark. reportNowPlayTime sends and clears that
 * time on a switch, on completion and in onStop, and completion moves on to the next leaf. Paid
 * courses with a try-see limit stop playback once the limit is passed.
 */
package com.ixderel.ycgk.ui.course.playvideo;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videocontroller.component.TitleView;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.L;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.base.BaseVideoActivity;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.dkutils.ProgressManagerImpl;
import com.ixderel.ycgk.entity.Course;
import com.ixderel.ycgk.entity.CourseInfo;
import com.ixderel.ycgk.entity.TimerTable;
import com.ixderel.ycgk.entity.UserInfo;
import com.ixderel.ycgk.ui.course.adapter.TimerTableSimpleAdapter;
import com.ixderel.ycgk.ui.course.contract.CourseContract;
import com.ixderel.ycgk.ui.pay.PreCourseOrderActivity;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.UrlUtil;
import com.ixderel.ycgk.views.dialog.common.HintConfirmDialog;
import com.ixderel.ycgk.views.dialog.common.HintDialog;
import com.ixderel.ycgk.views.dialog.speeddialog.SpeedDialog;
import com.ixderel.ycgk.views.video.MyController;
import com.ixderel.ycgk.views.video.MyVodControlView;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

public class PlayVideoActivity extends BaseVideoActivity<VideoView> implements CourseContract.CourseListView {

    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.table)
    RecyclerView table;

    @BindView(R.id.player)
    VideoView player;
    //选课界面播放
    MyController controller;

    TimerTableSimpleAdapter mAdapter;
    CourseContract.Presenter presenter;
    CourseLearTimeContract.Presenter learTimePresenter;

    TitleView titleView;
    Course course;

    ImageView thumb;

    TextView phoneNumView;

    HintDialog trySeeEndTip;
    /**
     * Replaced in initData by the "table" extra; finish hands it back with its select and playing
     * flags updated.
     */
    ArrayList<TimerTable> tables=new ArrayList<>();

    /**
     * Id of the current leaf video; 0 means none was requested, so initData loads nothing.
     */
    int indexId=0;

    MyVodControlView vodControlView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_video;
    }

    @Override
    protected void initView() {
        pageTitle.setText("课程");
        initPlayer();
    }

    @Override
    public void initData() {
        presenter = new CourseContract.Presenter();
        learTimePresenter = new CourseLearTimeContract.Presenter();
        presenter.attachView(this);
        // The launcher must supply "table" and "course"; a missing one fails at findAllVideo or
        // course.getIsFree below.
        tables = (ArrayList<TimerTable>) getIntent().getSerializableExtra("table");
        indexId = getIntent().getIntExtra("play", 0);
        course= (Course) getIntent().getSerializableExtra("course");
        // Must run before the click handler or findById is used, since both search only allVideos.
        findAllVideo(tables);
        for (TimerTable timerTable : tables) {
            timerTable.setSelect(openIndexPlaying(timerTable));
        }
        // The click first reports time under the old indexId, so the time is credited to the video
        // actually watched. It then clears leaf selection and requests the new video; setVideoInfo
        // marks the clicked node once the info arrives.
        mAdapter = new TimerTableSimpleAdapter(tables, course.getIsFree()!=1,timerTable -> {
            reportNowPlayTime();
            setAllFalseSelect();
            indexId=timerTable.getId();
            presenter.getVideoInfo(timerTable);
        },"章");
        table.setLayoutManager(new LinearLayoutManager(mContext));
        table.setAdapter(mAdapter);

        if(indexId!=0){
            TimerTable byId = findById(indexId);
            if(byId !=null){
                presenter.getVideoInfo(byId);
            }
        }
    }

    /**
     * Only leaves are cleared, so chapter nodes keep their select flag until openIndexPlaying
     * reruns.
     */
    void setAllFalseSelect(){
        for (TimerTable allVideo : allVideos) {
            allVideo.setSelect(false);
        }
    }
    /**
     * Returns true if this node or a descendant has indexId, setting playing on the match and
     * select along the path. Example: chapter 10 with leaves 11 and 12, and indexId 12: leaf 11
     * gets select false, 12 gets playing and select true, and 10 returns true. Later siblings
     * after a match are not visited and keep their old flags.
     */
    boolean openIndexPlaying(TimerTable timerTable){
        if(timerTable.getId()==indexId){
            timerTable.setPlaying(true);
            return true;
        }else if(timerTable.getNodes()!=null){
            for (TimerTable node : timerTable.getNodes()) {
                node.setSelect((openIndexPlaying(node)));
                if(node.isSelect()){
                    return true;
                }
            }
        }
        return false;
    }

    void initPlayer(){
        vodControlView = new MyVodControlView(this);
        vodControlView.setSpeecDialogNotify(speecDialogNotify);
        //设置视频控制器
        mVideoView = (VideoView) findViewById(R.id.player);
        controller = new MyController(this);
        controller.setEnableOrientation(true);
        //准备播放界面
        PrepareView prepareView = new PrepareView(this);
        // Kept so play can load each video's cover into the prepare view.
        thumb = prepareView.findViewById(R.id.thumb);
        controller.addControlComponent(prepareView);
        //自动完成播放界面
        controller.addControlComponent(new CompleteView(this));
        //错误界面
        controller.addControlComponent(new ErrorView(this));
        //标题
        titleView = new TitleView(this);
        controller.addControlComponent(titleView);
        //MyVodControlView
        controller.addControlComponent(vodControlView);
        //滑动控制视图
        GestureView gestureControlView = new GestureView(this);
        controller.addControlComponent(gestureControlView);

        controller.setCanChangePosition(true);
        //设置标题
        titleView.setTitle("测试");
        mVideoView.setVideoController(controller);

        mVideoView.setProgressManager(new ProgressManagerImpl());
        mVideoView.addOnStateChangeListener(mOnStateChangeListener);
        // Runs after the controller exists, because setPhoneNum does nothing without it.
        setPhoneNum();
    }

    // 因为要播放其他视频，所以必须先释放之前的VideoView
    void play(String url, String title, String thumbUrl,int trySeeTime) {
        mVideoView.release();
        titleView.setTitle(title);
        Glide.with(this).load(thumbUrl).into(thumb);
        UrlUtil.UrlEntity urlEntity = UrlUtil.parse(url);
        mVideoView.setUrl(urlEntity.baseUrl, urlEntity.params);
        mVideoView.start();
        // A limit applies only to a non-free course whose video has a nonzero trySeeTime in
        // seconds. Example: trySeeTime 90 stops playback once the position passes 90000 ms.
        // Dragging is disabled, so the limit cannot be skipped by seeking.
        if(trySeeTime!=0&&course.getIsFree()==0){
                controller.setProgressCallback((duration, position) -> {
                    if(position>trySeeTime*1000){
                        mVideoView.seekTo(0);
                        mVideoView.pause();
                        vodControlView.resetTimeTo0();
                        new HintDialog(mContext,"提示","试看已结束,请购买课程后观看")
                                .show();
                    }
                });
            setTrySeeTips(trySeeTime);
            setIsTrySee(true, trySeeTime);
            controller.setCanChangePosition(false);
        }else {
            // Clears the previous video's callback, overlay and drag lock, so a trial limit does
            // not carry over to a free video.
            setIsTrySee(false, 0);
            controller.setProgressCallback(null);
            controller.setCanChangePosition(true);
            removeTrySee();
        }
    }
    void setIsTrySee(boolean isTrySee,int seconds){
        if(vodControlView!=null){
            vodControlView.setIsTrySee(isTrySee,seconds);
        }
    }
    long learTime;
    void addLearTime(long ms){
        // Clock ticks while paused or buffering are not counted.
        if(mVideoView.getCurrentPlayState()== VideoView.STATE_PLAYING){
            learTime+=ms;
        }
    }

    @OnClick({R.id.back, R.id.player})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.player:
                break;
        }
    }

    @Override
    public void finish() {
        // The caller gets the updated tree and the last video id; the back button also ends here.
        Intent intent=new Intent();
        intent.putExtra("table",tables);
        intent.putExtra("index",indexId);
        setResult(RESULT_OK,intent);
        super.finish();
    }

    @Override
    public void setCourseList(ListWithPage<Course> tableX) {

    }

    @Override
    public void setVideoInfo(TimerTable info, TimerTable timerTable) {
        // An empty cover becomes "" for Glide.
        play(info.getUrl(),info.getName(),TextUtils.isEmpty(course.getCover())?"":course.getCover(),info.getTrySeeTime());
        // Selects the node originally requested; setAllFalseSelect cleared leaves before the
        // request.
        timerTable.setSelect(true);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void notBuyNotice() {
        HintConfirmDialog hintConfirmDialog = new HintConfirmDialog(mContext, "提示", "请先购买课程");
        hintConfirmDialog.setOkListener(v -> {
            // Opens the order screen at the course's default price.
            PreCourseOrderActivity.start(mContext, course, course.getDefaultPrice().getPrice(), course.getDefaultPrice().getId(), course.getSubjectTypeId());
        });
        hintConfirmDialog.show();
    }

    @Override
    public void setCourseInfo(CourseInfo info) {

    }

    private VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                case VideoView.STATE_IDLE:
                    break;
                case VideoView.STATE_PLAYING:
                    int[] videoSize = mVideoView.getVideoSize();
                    L.d("视频宽：" + videoSize[0]);
                    L.d("视频高：" + videoSize[1]);
                    // Removing the clock before posting it keeps repeated PLAYING states from
                    // running two clocks. The first tick comes 2 s after play starts.
                    handler.removeCallbacks(clock);
                    handler.postDelayed(clock,2000);
                    break;
                case VideoView.STATE_PREPARED:
                    break;
                case VideoView.STATE_PAUSED:
                    handler.removeCallbacks(clock);
                    break;
                case VideoView.STATE_PLAYBACK_COMPLETED:
                    handler.removeCallbacks(clock);
                    // Reported before findNext changes indexId, so the time goes to the finished
                    // video.
                    reportNowPlayTime();
                    findNext();
                    break;
                case VideoView.STATE_ERROR:
                    break;
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {
            //监听VideoView点击全屏切换状态的回调
            switch (playerState) {
                case VideoView.PLAYER_NORMAL:
                    break;
                case VideoView.PLAYER_FULL_SCREEN:
                    break;
            }
        }
    };
    Handler handler=new Handler();

    /**
     * Never scheduled on a Timer; it runs on handler's thread and reposts itself every 2 s. Time
     * is counted in whole 2-second ticks, so a pause 1.9 s after a tick loses that part.
     */
    TimerTask clock=new TimerTask() {
        @Override
        public void run() {
            handler.postDelayed(clock,2000);
            reset();
            addLearTime(2000);
        }
    };

    /**
     * The dialog is built once, on first use, and its selection handler maps each label to a
     * playback speed. Later calls only show it again.
     */
    MyVodControlView.ControllNotify speecDialogNotify=new MyVodControlView.ControllNotify() {
        @Override
        public void showSpeedDialog() {
            List<String> list=new ArrayList<>();
            list.add("0.75X");
            list.add("1X");
            list.add("1.25X");
            list.add("1.5X");
            list.add("2X");
            if(speedDialog==null){
                speedDialog=new SpeedDialog(mContext,list);
                speedDialog.addSelectCall(name -> {
                    switch (name){
                        case "0.75X":
                            mVideoView.setSpeed(0.75f);
                            break;
                        case "1X":
                            mVideoView.setSpeed(1.0f);
                            break;
                        case "1.25X":
                            mVideoView.setSpeed(1.25f);
                            break;
                        case "1.5X":
                            mVideoView.setSpeed(1.5f);
                            break;
                        case "2X":
                            mVideoView.setSpeed(2.0f);
                            break;
                    }
                });
            }
            speedDialog.show();
        }
        @Override
        public void showBuyTips(long positionMs) {
            if(trySeeEndTip==null){
                trySeeEndTip=new HintDialog(mContext,"提示","试看已结束,请购买课程后观看");
            }
            // While the tip is showing, further calls do not seek and pause again.
            if(!trySeeEndTip.isShowing()){
                mVideoView.seekTo(0);
                mVideoView.pause();
                vodControlView.resetTimeTo0();
                trySeeEndTip.show();
            }
        }
    };
    SpeedDialog speedDialog;
    LinearLayout centerInfo;
    private void setTrySeeTips(int trySeeTime){
        // Drops any overlay left by the previous video before inflating a new one.
        removeTrySee();
        centerInfo = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.lay_try_see_tips, null);
        TextView title = centerInfo.findViewById(R.id.title);
        TextView buy = centerInfo.findViewById(R.id.buy);
        buy.setOnClickListener(v -> {
            PreCourseOrderActivity.start(mContext,course,course.getDefaultPrice().getPrice(),course.getDefaultPrice().getId(),course.getSubjectTypeId());
        });
        // Limits of 60 s or more show whole minutes, truncated: 150 gives "2分钟", while 45 gives
        // "45秒".
        title.setText("试看" + (trySeeTime>=60?(trySeeTime /60 + "分钟"):(trySeeTime + "秒")) + ",观看完整课程请购买课程");
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(12,-1,-1, SizeUtil.dip2px(mContext,16));
        centerInfo.setLayoutParams(params);
        // Gravity is set on the same params object that was just attached, so it applies when the
        // view is added below.
        params.gravity=Gravity.BOTTOM|Gravity.LEFT;
        if(centerInfo.getParent()!=null) controller.removeView(centerInfo);
        controller.addView(centerInfo);
    }
    private void removeTrySee(){
        if(centerInfo!=null){
            if(centerInfo.getParent()!=null){
                controller.removeView(centerInfo);
            }
        }
    }
    private void setPhoneNum(){
        UserInfo userInfo = SPUtils.getUserInfo(mContext);
        // Without a stored user, no watermark is added and reset does nothing.
        if(controller==null||userInfo==null) return;
        phoneNumView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.lay_simple_phone_num, null);
        phoneNumView.setText(userInfo.getPhone());
        if(phoneNumView.getParent()!=null) controller.removeView(phoneNumView);
        controller.addView(phoneNumView);
    }
    // 将手机号水印移动到播放器内的随机位置
    private void reset(){
        if(phoneNumView==null) return;
        int height = controller.getHeight();
        int width = controller.getWidth();
        int viewHeight = phoneNumView.getHeight();
        int viewWidth = phoneNumView.getWidth();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Random margins keep the watermark inside the player. Example: a 1080-wide player and a
        // 300-wide label give a left margin of 0 to 780. Before layout both sizes are 0, so both
        // margins are 0.
        params.setMargins(getRandom(0,width-viewWidth),getRandom(0,height-viewHeight),-1,-1);
        phoneNumView.setLayoutParams(params);
    }
    /**
     * Inclusive on both ends: the random factor [0,1) times (max-min+1), truncated, gives 0 to
     * max-min. Expects max >= min; max = min-1 always returns min.
     */
    public static int getRandom(int min, int max) {
        return (int) (Math.random() * (max - min + 1)) + min;
    }

    @Override
    protected void onStop() {
        // Stopping the screen flushes the pending time, but the clock keeps being posted until
        // onDestroy or a pause.
        reportNowPlayTime();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Stops the self-reposting clock so it does not run on a destroyed activity.
        handler.removeCallbacks(clock);
        super.onDestroy();
    }
    List<TimerTable> allVideos=new ArrayList<>();
    /**
     * Walks the tree depth-first and appends leaves (isLeaf 1) in list order, which is the order
     * findNext plays. Every non-leaf needs non-null nodes. Calling this again would add duplicate
     * leaves.
     */
    void findAllVideo(List<TimerTable> tables){
        for (TimerTable timerTable : tables) {
            if(timerTable.getIsLeaf()==1){
                allVideos.add(timerTable);
            }else {
                findAllVideo(timerTable.getNodes());
            }
        }
    }

    void reportNowPlayTime(){
        // Integer division drops the remainder, and learTime is then zeroed: 3999 ms reports 3 s
        // and the 999 ms are lost. A zero value is still sent.
        learTimePresenter.setLearTime(course.getId(),(int)(learTime /1000),indexId);
        learTime=0;
    }

    /**
     * Advances to the leaf after indexId in allVideos. Example: ids [11, 12, 21] with indexId 12
     * move to 21 and recompute selection across the tree. On the last leaf, or when the id is not
     * found, nothing happens.
     */
    void findNext(){
        for (int i=0;i<allVideos.size();i++) {
            if(allVideos.get(i).getId()==indexId){
                if(i<allVideos.size()-1){
                    allVideos.get(i).setPlaying(false);
                    indexId=allVideos.get(i+1).getId();
                    for (TimerTable timerTable : tables) {
                        timerTable.setSelect(openIndexPlaying(timerTable));
                    }
                    if(indexId!=0){
                        TimerTable byId = findById(indexId);
                        if(byId !=null){
                            presenter.getVideoInfo(byId);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Searches leaves only, so a chapter id returns null.
     */
    TimerTable findById(int indexId){
        for (TimerTable allVideo : allVideos) {
            if(allVideo.getId()==indexId) return allVideo;
        }
        return null;
    }
}
