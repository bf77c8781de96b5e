/*
 * Lets a fragment open an activity with the same title and data extras that BaseActivity.init
 * reads. Both methods call getActivity(), so the fragment must be attached to an activity.
 */
package com.example.mark.inteligentsport.base;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

public class BaseFragment  extends Fragment{
    public void toActivity(int title, Class<? extends Activity> dest, String data){
        String stitle=getString(title);
        Intent intent =new Intent(getActivity(),dest);
        intent.putExtra(BaseActivity.HEAD_TITLE,stitle);
        intent.putExtra(BaseActivity.INTENT_DATA,data);
        getActivity().startActivity(intent);
    }
    public void toActivity(String title,Class<? extends Activity> dest,String data){
        Intent intent =new Intent(getActivity(),dest);
        intent.putExtra(BaseActivity.HEAD_TITLE,title);
        intent.putExtra(BaseActivity.INTENT_DATA,data);
        getActivity(). startActivity(intent);
    }

}
