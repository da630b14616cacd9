/*
 * Holds work-order counts by state: waiting to accept, waiting to fix, waiting to check, finished
 * and refused. They are ints defaulting to 0, and adding them gives the total, e.g. 2+1+0+5+1 = 9.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 我的工单各状态的数量
 */
public class BeanServicNum extends BaseBean {
    private Num result;

    public Num getResult() {
        return result;
    }

    public static class Num {
        private int waitAccept;
        private int waitFix;
        private int waitCheck;
        private int finish;
        private int refuse;

        public int getWaitAccept() {
            return waitAccept;
        }

        public int getWaitFix() {
            return waitFix;
        }

        public int getWaitCheck() {
            return waitCheck;
        }

        public int getFinish() {
            return finish;
        }

        public int getRefuse() {
            return refuse;
        }
    }
}
