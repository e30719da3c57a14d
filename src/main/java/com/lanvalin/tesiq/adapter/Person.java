package com.lanvalin.tesiq.adapter;

/**
 * One statement of the personality test, with its two choices and the letter (A or B) of the
 * choice that scores.
 */
public class Person {

    private int id;
    private String soal;
    private String jawaban_a;
    private String jawaban_b;
    private String jawaban_benar;

    public Person(int id, String soal, String jawaban_a, String jawaban_b, String jawaban_benar) {
        this.id = id;
        this.soal = soal;
        this.jawaban_a = jawaban_a;
        this.jawaban_b = jawaban_b;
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

    public String getJawaban_benar() {
        return jawaban_benar;
    }
}
