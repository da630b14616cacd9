/*
 * Takes one user's wallet through a fixed chain of presenter calls, in which each call depends on
 * the server state the previous one left. The call helper sends one request and waits for exactly
 * its answer. Every answer therefore sits at a known index in the shared list.
 */
package com.dalvirex.zhangzhq.pre;

import static org.junit.Assert.assertEquals;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.zhangzhq.StandIn;
import com.dalvirex.zhangzhq.bean.BeanGetMyWalletInfo;
import com.dalvirex.zhangzhq.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreMyWalletTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Holds the answers in arrival order; call depends on each request adding exactly one entry.
     */
    private final List<BaseBean> answers = new ArrayList<>();

    /** Sends one call and waits for its answer. */
    private BaseBean call(Runnable send) throws Exception {
        // The size before sending is the index the answer will take. With 2 answers already
        // stored, before is 2, the wait ends once the size passes 2, and answers.get(2) is
        // returned. This only holds while calls run one at a time.
        int before = answers.size();
        send.run();
        StandIn.waitFor(() -> answers.size() > before);
        return answers.get(before);
    }

    @Test
    public void cardAddedThenReportedLost() throws Exception {
        PreMyWallet pre = new PreMyWallet(Robolectric.setupActivity(LoginActivity.class)) {
            @Override
            public void success(Object bean, int what) {
                answers.add((BaseBean) bean);
            }
        };
        // A status change with no card bound is answered with a refusal message, not an error.
        assertEquals("您还没有绑定卡", call(() -> pre.changeCardStatus("1")).getMsg());
        call(() -> pre.addCard("1", "6222000011112222", "工资卡"));
        // A second add for the same user is refused, so the first card number stays bound.
        assertEquals("您已绑定过卡", call(() -> pre.addCard("1", "6222000033334444", "")).getMsg());
        call(() -> pre.changeCardStatus("1"));
        // The cast holds only if the wallet query answers with BeanGetMyWalletInfo; any other bean
        // throws ClassCastException.
        BeanGetMyWalletInfo wallet = (BeanGetMyWalletInfo) call(() -> pre.getMyWalletInfo("1"));
        assertEquals("6222000011112222", wallet.getResult().getCardNum());
        // After the status change above, the wallet reports the first card with status "1".
        assertEquals("1", wallet.getResult().getCardStatus());
    }
}
