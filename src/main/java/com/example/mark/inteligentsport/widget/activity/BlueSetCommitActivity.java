package com.example.mark.inteligentsport.widget.activity;

import com.example.mark.inteligentsport.base.BaseActivity;

//蓝牙设置：提交设置
public class BlueSetCommitActivity extends BaseActivity {
}
