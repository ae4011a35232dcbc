/*
 * Checks whether an entered height and weight meet an eligibility rule that depends on the
 * selected radio button. The minimum height is 167 cm when erkek is checked and 162 cm otherwise,
 * and the body mass index must fall between 18 and 27 inclusive. The calculate button reads both
 * text fields and passes them to vkihesapla, which returns the index. The result is stored in
 * hesapsonucu and shown in a dialog styled kazandi on a pass and kaybetti on a fail. Blank fields
 * and non-numeric text each get their own toast, and a banner ad is requested when the screen is
 * created.
 */
package com.selnonex.sinavsorulari;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class puanhesaplama extends AppCompatActivity {
    RadioButton kadin, erkek;
    EditText edtboy, edtkilo;
    Button btnhesapla;

    /**
     * Holds the most recent index and is null until the first successful calculation; it is only
     * read inside the click that assigns it.
     */
    Double hesapsonucu;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puanhesaplama);

        AdView adban = findViewById(R.id.banner_AdView);
        adban.loadAd(new AdRequest.Builder().build());


        kadin = findViewById(R.id.kadin);
        erkek = findViewById(R.id.erkek);
        edtboy = findViewById(R.id.edtboy);
        edtkilo = findViewById(R.id.edtkilo);
        btnhesapla = findViewById(R.id.btnhesapla);

        // Checking kadin at start means one button is checked from the first click, and any state
        // where erkek is unchecked uses the 162 cm rule.
        kadin.setChecked(true);

        // Each listener unchecks the other button, so exactly one of the two stays checked.
        kadin.setOnClickListener(view -> {
            erkek.setChecked(false);
            kadin.setChecked(true);
        });
        erkek.setOnClickListener(view -> {
            erkek.setChecked(true);
            kadin.setChecked(false);
        });

        btnhesapla.setOnClickListener(view -> {


            try {
                // The two branches are identical apart from the minimum height.
                if (erkek.isChecked()) {
                    // Only emptiness is checked here. Text that is not a number makes parseDouble
                    // throw NumberFormatException, caught below.
                    if (edtboy.getText().toString().trim().length() >= 1 && edtkilo.getText().toString().trim().length() >= 1) {
                        // The comparison includes the limit, so 167 passes and 166.9 fails.
                        // parseDouble ignores leading and trailing spaces, so untrimmed text
                        // parses the same as the trimmed text used in the emptiness check.
                        if (Double.parseDouble(edtboy.getText().toString()) >= 167) {
                            // Example: 180 cm and 80 kg give 1.8 × 1.8 = 3.24, and 80 / 3.24 ≈
                            // 24.69, which is inside the range and passes.
                            hesapsonucu = vkihesapla(Double.valueOf(edtboy.getText().toString()), Double.valueOf(edtkilo.getText().toString()));

                            // Both bounds pass, so an index of exactly 18 or exactly 27 succeeds.
                            // The title shows the unrounded double.
                            if (hesapsonucu < 18 || hesapsonucu > 27) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(puanhesaplama.this, R.style.kaybetti);
                                builder.setTitle("VKI Değeriniz " + hesapsonucu);
                                builder.setMessage("İstenilen Şartları Sağlamıyorsunuz\n" +
                                        "VKI Değeri 18 - 27 aralığında olmalıdır");
                                builder.setNegativeButton("Tamam", null);
                                builder.show();
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(puanhesaplama.this, R.style.kazandi);
                                builder.setTitle("Tebrikler");
                                builder.setMessage("İstenilen Şartları Sağlıyorsunuz\n VKI Değeriniz :" + hesapsonucu);
                                builder.setNegativeButton("Tamam", null);
                                builder.show();
                            }
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(puanhesaplama.this, R.style.kaybetti);
                            builder.setTitle("Şartlar Sağlanmıyor");
                            builder.setMessage("Boyunuz En Az 167 CM Olmalıdır.");
                            builder.setNegativeButton("Tamam", null);
                            builder.show();

                        }

                    } else {
                        // Reached when either field is empty or contains only spaces.
                        Toast.makeText(this, "Boş Bırakmayınız", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (edtboy.getText().toString().trim().length() >= 1 && edtkilo.getText().toString().trim().length() >= 1) {
                        if (Double.parseDouble(edtboy.getText().toString()) >= 162) {

                            // Example: 162 cm and 45 kg give 1.62 × 1.62 = 2.6244, and 45 / 2.6244
                            // ≈ 17.15, which is below 18 and fails.
                            hesapsonucu = vkihesapla(Double.valueOf(edtboy.getText().toString()), Double.valueOf(edtkilo.getText().toString()));

                            if (hesapsonucu < 18 || hesapsonucu > 27) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(puanhesaplama.this, R.style.kaybetti);
                                builder.setTitle("VKI Değeriniz " + hesapsonucu);
                                builder.setMessage("İstenilen Şartları Sağlamıyorsunuz\n" +
                                        "VKI Değeri 18 - 27 aralığında olmalıdır");
                                builder.setNegativeButton("Tamam", null);
                                builder.show();
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(puanhesaplama.this, R.style.kazandi);
                                builder.setTitle("Tebrikler");
                                builder.setMessage("İstenilen Şartları Sağlıyorsunuz\n VKI Değeriniz :" + hesapsonucu);
                                builder.setNegativeButton("Tamam", null);
                                builder.show();
                            }
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(puanhesaplama.this, R.style.kaybetti);
                            builder.setTitle("Şartlar Sağlanmıyor");
                            builder.setMessage("Boyunuz En Az 162 CM Olmalıdır.");
                            builder.setNegativeButton("Tamam", null);
                            builder.show();

                        }

                    } else {
                        Toast.makeText(this, "Boş Bırakmayınız", Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Geçerli Bir Sayı Giriniz", Toast.LENGTH_SHORT).show();
            }
        });


    }

    @Override
    public void onBackPressed() {
        // This only calls the default, so back simply closes the screen.
        super.onBackPressed();
    }

    // body mass index: weight in kg divided by the square of the height in metres
    double vkihesapla(double boy, double kilo) {
        double boyhesap;

        // Converts centimetres to metres before squaring. Example: 170 cm and 65 kg give 1.7 × 1.7
        // = 2.89, and 65 / 2.89 ≈ 22.49. There is no zero check here, but the callers only pass
        // heights of at least 162.
        boyhesap = boy / 100;
        boyhesap = boyhesap * boyhesap;
        return kilo / boyhesap;
    }
}
