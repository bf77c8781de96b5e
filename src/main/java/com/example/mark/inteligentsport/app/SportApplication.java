/*
 * Sets up app-wide services once per process, when Android creates the application. It stores
 * itself in a static field, then initializes the image loader and the local tools (Bluetooth,
 * preferences, user, device, location). After those it initializes the Bmob, AVOSCloud and
 * StatService SDKs. Finally it starts AirBLEService if the device supports Bluetooth LE.
 */
package com.example.mark.inteligentsport.app;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import cn.bmob.v3.Bmob;

import com.avos.avoscloud.AVOSCloud;
import com.avos.avoscloud.PushService;
import com.avos.avoscloud.im.v2.AVIMMessageManager;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.baidu.mobstat.SendStrategyEnum;
import com.baidu.mobstat.StatService;
import com.example.mark.inteligentsport.sys.Device;
import com.example.mark.inteligentsport.sys.User;
import com.example.mark.inteligentsport.tool.BlueManager;
import com.example.mark.inteligentsport.tool.LocationTool;
import com.example.mark.inteligentsport.tool.PreferenceTool;
import com.example.mark.inteligentsport.utils.SystemDebug;
import com.example.mark.inteligentsport.widget.activity.ChatActivity.MessageHandler;
import com.example.mark.inteligentsport.widget.activity.FirstShowActivity;
import com.example.mark.inteligentsport.widget.activity.WristBand.AirBLEService;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class SportApplication extends Application{

    /**
     * Holds the single Application instance; it is null until onCreate runs.
     */
    public static com.example.mark.inteligentsport.app.SportApplication spa;
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any init call, so spa is already set while those calls run.
        spa = this;
        this.initImageLoader();
        BlueManager.init(this);
        PreferenceTool.init(this);
        User.init();
        Device.init();
        LocationTool.init(this);


        Bmob.initialize(this,"YOUR_BMOB_APP_ID");

        AVOSCloud.initialize(this,"YOUR_AVOS_APP_ID", "YOUR_AVOS_APP_KEY");
        // A tapped push notification with no more specific target opens FirstShowActivity.
        PushService.setDefaultPushCallback(this, FirstShowActivity.class);
        // Typed instant messages from AVOSCloud go to ChatActivity's MessageHandler, which is
        // built with this application.
        AVIMMessageManager.registerMessageHandler(AVIMTypedMessage.class, new MessageHandler(this));

        // StatService runs with debug output on, channel "gg", and a send strategy tied to app
        // start.
        StatService.setDebugOn(true);
        StatService.setAppKey("YOUR_BAIDU_STAT_APP_KEY");
        StatService.setAppChannel("gg");
        StatService.setSendLogStrategy(this, SendStrategyEnum.APP_START, 2);
        StatService.setOn(this,1);

        // AirBLEService starts only on devices that report the Bluetooth LE system feature; on
        // other devices this branch does nothing.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
        } else {
            Intent intent = new Intent(this,AirBLEService.class);
            startService(intent);
        }
        SystemDebug.d("android.os.Build.VERSION.SDK"+":"+android.os.Build.VERSION.SDK);
    }
    /**
     * Configures the shared ImageLoader singleton so images are cached both in memory and on disk,
     * with disk file names made from MD5 hashes of the image URI.
     */
    private void initImageLoader(){
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .defaultDisplayImageOptions(options)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        // init has to run before any ImageLoader display call, and doing it here puts it ahead of
        // every activity.
        ImageLoader.getInstance().init(config);
    }

}
