package com.lanvalin.tesiq.adapter;

/**
 * One question of the math, verbal, logic and colour-vision tests, with its four options and the
 * letter (A to D) of the right one.
 */
public class Quiz {

    private int id;
    private String soal;
    private String jawaban_a;
    private String jawaban_b;
    private String jawaban_c;
    private String jawaban_d;
    private String jawaban_benar;

    public Quiz(int id, String soal, String jawaban_a, String jawaban_b, String jawaban_c,
                String jawaban_d, String jawaban_benar) {
        this.id = id;
        this.soal = soal;
        this.jawaban_a = jawaban_a;
        this.jawaban_b = jawaban_b;
        this.jawaban_c = jawaban_c;
        this.jawaban_d = jawaban_d;
        this.jawaban_benar = jawaban_benar;
    }

    public String getSoal() {
        return soal;
    }

    public String getJawaban_a() {
        return jawaban_a;
    }

    public String getJawaban_b() {
        return jawaban_b;
    }

    public String getJawaban_c() {
        return jawaban_c;
    }

    public String getJawaban_d() {
        return jawaban_d;
    }

    public String getJawaban_benar() {
        return jawaban_benar;
    }
}
