package com.alrilin.housie.Board;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.alrilin.housie.Adapter.CustomAdapter;
import com.alrilin.housie.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The caller's board: each tap on Next calls a number from 1 to 90 that has not been called yet
 * and marks it on the board. The called numbers are kept in the preferences file named by
 * R.string.sharedRestart, so Resume Board can bring them back.
 */
public class BoardGameActivity extends AppCompatActivity implements View.OnClickListener {

    GridView gridview;
    TextView txtNumber;
    Button btnNext;
    String[] housieNo = new String[90];
    // newNum holds the called numbers in calling order; oldNum[n - 1] is true once n is called.
    List<Integer> newNum = new ArrayList<>();
    boolean[] oldNum = new boolean[90];
    RandomNo randomNo = new RandomNo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boardgame_layout);
        gridview = (GridView) findViewById(R.id.gridView);
        txtNumber = (TextView) findViewById(R.id.txtNumber);
        btnNext = (Button) findViewById(R.id.btnNext);
        btnNext.setOnClickListener(this);
        for (int i = 0; i < 90; i++) {
            housieNo[i] = String.valueOf(i + 1);
        }

        SharedPreferences shared = getApplicationContext().getSharedPreferences(
                getResources().getString(R.string.sharedRestart), MODE_PRIVATE);
        // Resume Board sets restartFlag; New Board clears it and starts with nothing called.
        if (shared.getBoolean("restartFlag", false)) {
            int length = shared.getInt("sharedBoardLength", 0);
            for (int i = 0; i < length; i++) {
                int num = shared.getInt("sharedBoardNo_" + i, 0);
                newNum.add(num);
                oldNum[num - 1] = true;
                txtNumber.setText(String.valueOf(num));
            }
        }
        showBoard(0);
    }

    @Override
    public void onClick(View v) {
        // genrateNo never returns once all 90 are called, so the board stops here.
        if (newNum.size() == 90) {
            Toast.makeText(this, R.string.board_complete, Toast.LENGTH_LONG).show();
            return;
        }
        int num = randomNo.genrateNo(newNum);
        newNum.add(num);
        oldNum[num - 1] = true;
        txtNumber.setText(String.valueOf(num));
        showBoard(num);
    }

    // Flag 0 is the board with nothing called, flag 1 marks the numbers in oldNum.
    public void showBoard(int num) {
        int flag = newNum.isEmpty() ? 0 : 1;
        gridview.setAdapter(new CustomAdapter(this, housieNo, num, flag, newNum, oldNum, gridview));
    }

    @Override
    protected void onPause() {
        super.onPause();
        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences(
                getResources().getString(R.string.sharedRestart), MODE_PRIVATE).edit();
        editor.putInt("sharedBoardLength", newNum.size());
        for (int i = 0; i < newNum.size(); i++) {
            editor.putInt("sharedBoardNo_" + i, newNum.get(i));
        }
        // RestartEnable makes the board menu offer Resume Board, while the board is unfinished.
        editor.putBoolean("RestartEnable", newNum.size() < 90);
        editor.commit();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(BoardGameActivity.this, BoardMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
