/*
 * Shows short toasts from a string or a resource id. ToastRunnable keeps its context and message
 * in static fields, so all instances share them. run shows a toast only when both are set and then
 * clears them, so each stored message shows at most once.
 */
package com.example.mark.inteligentsport.utils;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.gc.materialdesign.widgets.SnackBar;

public class SnackShow {

	public static SnackBar bar = null;
	
	/**
	 * The no-argument Handler binds to the looper of the thread that first loads this class, and
	 * that thread must have one.
	 */
	private static Handler handler = new Handler();
	private static ToastRunnable run = new ToastRunnable();

	public static void show(Context context,String msg){
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
		
	}
    public static void show(Context context,int msg){
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
		
	}
    public static class ToastRunnable implements Runnable{
    	static Context context = null;
    	static String msg = null;
		@Override
		public void run() {
			if (context != null && msg != null)
			{
				new Toast(context);
				Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
				SystemDebug.d("show msg:"+msg);
			}
			context = null;
			msg = null;
		}
		/**
		 * @return the context
		 */
		public Context getContext() {
			return context;
		}
		/**
		 * @param context the context to set
		 */
		public void setContext(Context context) {
			ToastRunnable.context = context;
		}
		/**
		 * @return the msg
		 */
		public String getMsg() {
			return msg;
		}
		/**
		 * @param msg the msg to set
		 */
		public void setMsg(String msg) {
			ToastRunnable.msg = msg;
		}
    	
    }
}
