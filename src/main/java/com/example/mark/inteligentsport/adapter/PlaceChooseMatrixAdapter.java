/*
 * Builds a scrollable grid of CheckBox cells with a header row of column labels and a left column
 * of row labels. Nothing exists until layout() is called: it inflates the root, binds the views,
 * fixes a 10 by 10 grid, runs initScroll, initHeader, initLeft and initCore in that order, and
 * returns the root. sh1l1 receives the header, sv1l1 the left labels and sh2l1 the cell columns.
 * Each Sync scroll view is handed its partner in initScroll. Cell sizes come from WIDTH and
 * HEIGHT, set in the constructor.
 */
package com.example.mark.inteligentsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.impl.BaseAdapterImp;
import com.example.mark.inteligentsport.utils.AndroidUtils;
import com.example.mark.inteligentsport.utils.SystemDebug;
import com.example.mark.inteligentsport.widget.view.SyncHorizontalScrollView;
import com.example.mark.inteligentsport.widget.view.SyncVerticalScrollView;

public class PlaceChooseMatrixAdapter implements BaseAdapterImp
{
    private Context context;
    private LayoutInflater inflater;
    @Bind(R.id.sv1)
    SyncVerticalScrollView sv1;
    @Bind(R.id.sv2)
    SyncVerticalScrollView sv2;
    @Bind(R.id.sh1)
    SyncHorizontalScrollView sh1;
    @Bind(R.id.sh2)
    SyncHorizontalScrollView sh2;
    @Bind(R.id.sh1l1)
    LinearLayout sh1l1;
    @Bind(R.id.sv1l1)
    LinearLayout sv1l1;
    @Bind(R.id.sh2l1)
    LinearLayout sh2l1;
    private View root;

    public final int SP = 16;


    /**
     * WIDTH is the width of each header cell and each grid column, and HEIGHT is the height of
     * each left label and each checkbox. They are computed through AndroidUtils.dip2px from 100
     * and 60.
     */
    public int WIDTH;
    public int HEIGHT;


    public PlaceChooseMatrixAdapter(final Context context)
    {
        this.context = context;
        WIDTH = AndroidUtils.dip2px(context, 100);
        HEIGHT = AndroidUtils.dip2px(context, 60);
    }


    @Override
    public View layout()
    {
        inflater = LayoutInflater.from(context);
        root = inflater.inflate(R.layout.item_widget_view_matrix_choose, null);
        ButterKnife.bind(this, root);

        // colnum and rownum must be set before the init methods that loop on them. Their field
        // initializers are 0, which would give no header, labels or cells.
        colnum = 10;
        rownum = 10;
        initScroll();
        initHeader();
        initLeft();
        initCore();
        return root;
    }

    private void initScroll()
    {
        // Each vertical and horizontal scroll view is given its partner in pairs: sv1 with sv2 and
        // sh1 with sh2.
        sv1.setScrollView(sv2);
        sv2.setScrollView(sv1);
        sh1.setScrollView(sh2);
        sh2.setScrollView(sh1);

        // Returning true consumes every touch on sv1 and sh1, so these two do not scroll from
        // their own drags.
        sv1.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                return true;
            }
        });
        sh1.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                return true;
            }
        });


    }

    private int colnum = 0;
    private int rownum = 0;

    /**
     * 初始化头部
     */
    private void initHeader()
    {
        for (int i = 0; i < colnum; i++)
        {
            // With colnum 10, this gives labels A0 to A9. Each one is WIDTH wide so it lines up
            // with the grid column of the same index built in initCore.
            TextView text = new TextView(context);
            text.setText("A" + i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(WIDTH, ViewGroup.LayoutParams.MATCH_PARENT);
            SystemDebug.d("mark", "width:" + WIDTH);
            sh1l1.addView(text, params);
        }
    }

    /**
     * 初始化左侧
     */
    private void initLeft()
    {
        for (int i = 0; i < rownum; i++)
        {
            TextView text = new TextView(context);
            // With rownum 10, this gives labels 11:00 to 11:09, each HEIGHT tall to match one
            // checkbox row.
            text.setText("11:0" + i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, HEIGHT);
            SystemDebug.d("mark", "HEIGHT:" + HEIGHT);

            sv1l1.addView(text, params);
        }
    }


    private void initCore()
    {
        // Each column is a vertical LinearLayout, WIDTH wide like its header cell, holding rownum
        // checkboxes each HEIGHT tall like the left labels, so cells align with both label strips.
        for (int i = 0; i < colnum; i++)
        {
            LinearLayout container = new LinearLayout(context);
            container.setOrientation(LinearLayout.VERTICAL);


            for (int j = 0; j < rownum; j++)
            {
                CheckBox checkBox = new CheckBox(context);
                checkBox.setText("11:0" + j);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, HEIGHT);
                SystemDebug.d("mark", "HEIGHT:" + HEIGHT);
                container.addView(checkBox, params);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(WIDTH, ViewGroup.LayoutParams.MATCH_PARENT);


            sh2l1.addView(container, params);
        }
    }


}
