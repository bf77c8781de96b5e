/*
 * Wraps one Baidu LocationClient in static state and turns its location callbacks into two shared
 * coordinate fields. init creates the client for a context, and start restarts it by stopping any
 * running session first. The constructor fills two option presets that differ only in scan
 * interval. Subclasses of MyLocationListener receive each result: the base class logs a
 * description, updates latitude and longtitude, then calls toSucess with the same location.
 */
package com.example.mark.inteligentsport.tool;

import android.content.Context;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.example.mark.inteligentsport.utils.SystemDebug;

import java.util.List;

public class LocationTool{

    /**
     * Result codes passed to putAttr: GPS and WLAN keep the reported coordinates, while ERROR is
     * written into both coordinate fields as -1.
     */
    public static final int GPS = 1;			// GPS 方式
    public static final int WLAN = 2;		// 网络方式
    public static final int ERROR = -1;		// 失败方式

    /**
     * Base interval unit for the presets: option gets 1000 * 30 = 30000 and option1 gets 1000 * 2
     * = 2000.
     */
    private static int span=1000;

    private static Context context = null;

    private static LocationClient client = null;

    /**
     * Stays 0 until the first result arrives, then holds the last GPS or network latitude, or -1
     * after any other result type.
     */
    public static double latitude = 0;

    public static double longtitude = 0;

    public static LocationClientOption option = new LocationClientOption();

    public static LocationClientOption option1 = new LocationClientOption();

    /**
     * Must run before start or stop have any effect, since both skip a null client.
     */
    public static void init(Context context){
        LocationTool.context = context;
        client = new LocationClient(context);

    }

    public static void start()
    {
        // Stopping first turns start into a restart when the client is already running.
        stop();

        if(client != null){
            client.start();
        }
    }

    public static void stop()
    {
        if(client != null && client.isStarted()) {
            client.stop();
        }
    }

    /**
     * Each instance writes the same values into the shared static presets, so creating more
     * instances after the first changes nothing.
     */
    public LocationTool() {
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setCoorType("bd09ll");//设置bd09ll坐标系
        option.setScanSpan(span * 30);//实际定位频次，本地设置定位频次
        option.setIsNeedAddress(true);//需要地址信息
        option.setOpenGps(true);//打开GPS
        option.setLocationNotify(false);
        option.setIsNeedLocationDescribe(true);  //返回位置结果是否要地址描述，如：” 在天安门附近”
        option.setIsNeedLocationPoiList(true);//可选，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIgnoreKillProcess(false);//可选，定位SDK内部是一个Service，并放到了独立进程。设置是否在stop的时候杀死这个进程，默认不杀死
        option.SetIgnoreCacheException(false);//可选，设置是否收集Crash信息，默认收集
        option.setEnableSimulateGps(false);//可选，设置是否需要过滤GPS仿真结果，默认需要

        option1.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option1.setCoorType("bd09ll");//设置bd09ll坐标系
        // Faster preset: the same settings as option, with a scan interval of 2000 instead of
        // 30000.
        option1.setScanSpan(span * 2);//实际定位频次，本地设置定位频次
        option1.setIsNeedAddress(true);//需要地址信息
        option1.setOpenGps(true);//打开GPS
        option1.setLocationNotify(false);
        option1.setIsNeedLocationDescribe(true);  //返回位置结果是否要地址描述，如：” 在天安门附近”
        option1.setIsNeedLocationPoiList(true);//可选，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option1.setIgnoreKillProcess(false);//可选，定位SDK内部是一个Service，并放到了独立进程。设置是否在stop的时候杀死这个进程，默认不杀死
        option1.SetIgnoreCacheException(false);//可选，设置是否收集Crash信息，默认收集
        option1.setEnableSimulateGps(false);//可选，设置是否需要过滤GPS仿真结果，默认需要
    }

    /**
     * 定位结果回调的抽象监听器，子类在toSucess中处理定位结果
     *
     * */
    public static abstract class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Names the branch taken, for the debug log; stays null when the type matches none of
            // the listed cases.
            String action = null;

            //Receive Location
            StringBuffer sb = new StringBuffer(256);
            sb.append("time : ");
            sb.append(location.getTime());
            sb.append("\nerror code : ");
            sb.append(location.getLocType());
            sb.append("\nlatitude : ");
            sb.append(location.getLatitude());
            sb.append("\nlontitude : ");
            sb.append(location.getLongitude());
            sb.append("\nradius : ");
            sb.append(location.getRadius());
            // Only GPS results append speed, satellite count, altitude and direction.
            if (location.getLocType() == BDLocation.TypeGpsLocation) {
                action = "BDLocation.TypeGpsLocation";
                sb.append("\nspeed : ");
                sb.append(location.getSpeed());
                sb.append("\nsatellite : ");
                sb.append(location.getSatelliteNumber());
                sb.append("\nheight : ");
                sb.append(location.getAltitude());
                sb.append("\ndirection : ");
                sb.append(location.getDirection());
                sb.append("\naddr : ");
                sb.append(location.getAddrStr());
                sb.append("\ndescribe : ");
                sb.append("gps定位成功");

                putAttr(location, GPS);

            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                action = "BDLocation.TypeNetWorkLocation";
                sb.append("\naddr : ");
                sb.append(location.getAddrStr());
                // 运营商信息
                sb.append("\noperationers : ");
                sb.append(location.getOperators());
                sb.append("\ndescribe : ");
                sb.append("网络定位成功");
                putAttr(location, WLAN);
            } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
                action = "BDLocation.TypeOffLineLocation";
                sb.append("\ndescribe : ");
                sb.append("离线定位成功，离线定位结果也是有效的");
                putAttr(location, ERROR);
            } else if (location.getLocType() == BDLocation.TypeServerError) {
                action = "BDLocation.TypeServerError";
                sb.append("\ndescribe : ");
                sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
                putAttr(location, ERROR);

            } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                action = "BDLocation.TypeNetWorkException";
                sb.append("\ndescribe : ");
                sb.append("网络不同导致定位失败，请检查网络是否通畅");
                putAttr(location, ERROR);

            } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                action = "BDLocation.TypeCriteriaException";
                sb.append("\ndescribe : ");
                sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
                putAttr(location, ERROR);

            } else {//定位失败
                putAttr(location, ERROR);
            }
            sb.append("\nlocationdescribe : ");
            sb.append(location.getLocationDescribe());

            List<Poi> list = location.getPoiList();
            // The POI list can be absent, so it is only logged when present.
            if (list != null) {
                sb.append("\npoilist size = : ");
                sb.append(list.size());
                for (Poi p : list) {
                    sb.append("\npoi= : ");
                    sb.append(p.getId() + " " + p.getName() + " " + p.getRank());
                }
            }

            Log.i("BaiduLocationApiDem", sb.toString());

            // Runs for every result, failures included, and after putAttr, so the subclass already
            // sees the updated latitude and longtitude.
            toSucess(location);

            SystemDebug.d("BaiduLocationApiDem", "action:" + action);

        }

        /**
         * Static helper that writes the outer class's shared fields, so the last result received
         * wins.
         */
        private static void putAttr(BDLocation location, int rc) {

            if(rc == GPS || rc == WLAN) {
                latitude = location.getLatitude();//纬度
                longtitude = location.getLongitude();//经度
            }
            else{
                latitude = ERROR;
                longtitude = ERROR;
            }
        }

        //提供可以继承的接口
        public abstract void toSucess(BDLocation location);
    }
}
