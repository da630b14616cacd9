/*
 * Exercises paying another member. From the wallet, a scanned receipt QR code leads to the
 * transfer screen, and the amount paid shows up in both members' balances. Two more tests cover an
 * amount over the balance, which the backend refuses, and an empty amount, which the screen
 * refuses itself. qrFrame renders the code into a luminance frame so CaptureActivity can decode it
 * without a camera. transferToWorker opens the transfer screen directly, using a payee bean and a
 * stored uid.
 */
package com.dalvirex.zhangzhq.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.StandIn;
import com.dalvirex.zhangzhq.bean.BeanGetMyBalanceList;
import com.dalvirex.zhangzhq.bean.BeanScanReceiptQrCode;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;
import com.dalvirex.zhangzhq.zxing.activity.CaptureActivity;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TransferAccountActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** A camera frame's luminance showing the QR code of the text. */
    public static byte[] qrFrame(String text, int size) throws Exception {
        // Encodes the text as a size by size matrix of dark and light modules.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        byte[] frame = new byte[size * size];
        for (int i = 0; i < frame.length; i++) {
            // Lays the matrix out row by row: index i is column i % size of row i / size, so with
            // size 240, index 481 is column 1 of row 2. Dark modules become 0 and light ones 255,
            // which is stored as the byte -1.
            frame[i] = (byte) (matrix.get(i % size, i / size) ? 0 : 255);
        }
        return frame;
    }

    /** Member 1's transfer screen for member 2, opened directly. */
    private static TransferAccountActivity transferToWorker() {
        // Stores member 1 as the user id directly in preferences instead of going through the
        // sign-in form.
        SharePreferencesUtils.put("uid", "1");
        // The payee bean is parsed from JSON with only userId and username set, and reaches the
        // screen as the bean extra.
        BeanScanReceiptQrCode.ResultBean payee = new Gson().fromJson("{\"userId\":\"2\",\"username\":\"李师傅\"}",
                BeanScanReceiptQrCode.ResultBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferAccountActivity.class);
        return Robolectric.buildActivity(TransferAccountActivity.class, intent.putExtra("bean", payee)).setup().get();
    }

    private static void pay(TransferAccountActivity transfer, String money) {
        StandIn.type(transfer, R.id.et_money, money);
        transfer.findViewById(R.id.tv_transfer).performClick();
    }

    @Test
    public void scannedReceiptIsPaidAndBothBalancesChange() throws Exception {
        BalanceActivity balance = BalanceActivityTest.openBalance("13800000001");
        balance.findViewById(R.id.tv_balance).performClick();
        Intent scan = shadowOf(balance).getNextStartedActivity();
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        // Feeds a 240 by 240 frame of the code for member:2 straight to the decoder. The next
        // assertion checks that the capture screen has finished after decoding it.
        capture.decodeFrame(qrFrame("member:2", 240), 240, 240);
        assertTrue(capture.isFinishing());
        StandIn.returnResult(balance, capture);
        // The wallet acts on the scan result asynchronously, so this waits until it has started a
        // screen. peek leaves that intent in place for the get below.
        StandIn.waitFor(() -> shadowOf(balance).peekNextStartedActivity() != null);
        TransferAccountActivity transfer = Robolectric.buildActivity(TransferAccountActivity.class,
                shadowOf(balance).getNextStartedActivity()).setup().get();
        assertEquals("收款人：李师傅", StandIn.text(transfer, R.id.tv_payee));
        pay(transfer, "50");
        StandIn.waitFor(transfer::isFinishing);

        BalanceActivity payer = BalanceActivityTest.openBalance("13800000001");
        // The balance shown before the transfer was 457.50; minus the 50 paid, that gives 407.50.
        assertEquals("￥407.50", StandIn.text(payer, R.id.tv_balance_value));
        ListView list = StandIn.list(payer, R.id.pullToListView);
        // The first data row, at position 1 after the header, is expected to be the transfer just
        // made.
        assertEquals("转账给李师傅", ((BeanGetMyBalanceList.BalanceInfo) list.getItemAtPosition(1)).getContent());
        // Signing in as member 2 checks the payee's side of the same transfer.
        assertEquals("￥150.00", StandIn.text(BalanceActivityTest.openBalance("13800000002"), R.id.tv_balance_value));
    }

    @Test
    public void moreThanBalanceIsRefusedByServer() throws Exception {
        TransferAccountActivity transfer = transferToWorker();
        // 1000 is more than member 1's balance of 457.50. The refusal comes back from the backend,
        // so the toast is awaited rather than read at once.
        pay(transfer, "1000");
        StandIn.waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(transfer.isFinishing());
    }

    @Test
    public void emptyAmountIsRefusedBeforeAnyRequest() {
        TransferAccountActivity transfer = transferToWorker();
        // The toast is read at once, without any wait on the looper. No dialog having been shown
        // at all is taken as the sign that no request went out.
        pay(transfer, "");
        assertEquals("请输入转账金额", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
