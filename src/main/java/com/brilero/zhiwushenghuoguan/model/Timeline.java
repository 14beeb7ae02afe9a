package com.brilero.zhiwushenghuoguan.model;

import org.litepal.crud.DataSupport;

/**
 * 时间线
 */
public class Timeline extends DataSupport {
}
