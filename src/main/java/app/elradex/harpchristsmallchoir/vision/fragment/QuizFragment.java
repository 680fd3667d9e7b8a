package app.elradex.harpchristsmallchoir.vision.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.elradex.harpchristsmallchoir.FenrovioApplication;
import app.elradex.harpchristsmallchoir.R;
import app.elradex.harpchristsmallchoir.controller.provider.SharedAction;
import model.Song;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.Random;
import java.util.Vector;

/**
 * Tela de Perguntas e respostas
 * para uma melhor interação.
 */
public class QuizFragment extends Fragment implements View.OnClickListener {

    /**
     * File holding the keys "Certo" and "Error".
     */
    public static final String PREFS_NAME = "Preferences";
    private SharedPreferences sharedPreference;
    private SharedPreferences settings;
    private SharedPreferences.Editor editor;
    /**
     * Static copies of the stored counters, refreshed from preferences at the start of each round.
     */
    public static int certo = 0;
    public static int error = 0;
    private String prays;
    private CountDownTimer countTimer;
    //lista de objetos
    Vector question;
    private FirebaseAnalytics mFirebaseAnalytics;
    //quere respondida
    Song quiz;
    //verificar se pode jogar
    private boolean check = true;

    private int r, answerPosition;

    private String sharedText;

    private InterstitialAd mInterstitialAd;

    /**
     * Same List object as FenrovioApplication.songs, not a copy, so the remove() in
     * preencherCampos shrinks the application-wide list too.
     */
    private List<Song> listQuestion = FenrovioApplication.songs;

    //contador de rodadas para exibir a propaganda
    private static int start = 0;
    private int number;

    TextView TextView02, textQuestion,
            textTime, textCerto,textError;
    RadioButton rd01, rd02, rd03, rd04;
    RadioGroup radioGroup, group;
    private ImageButton btnnext;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        //aponta para o layout quiz.xml
        final View view = inflater.inflate(R.layout.quiz, container, false);
        //vincular objetos do androide para objetos java
        populaViewQuiz(view);

        btnnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //linkar valores e objetos da tela de perguntas
                preencherCampos();
            }
        });
        //carregar o ads provider
        initAd();
        //objeto android retorna
        return view;
    }

    /**
     * Starts a round: reloads scores, draws and removes a question, lays out the replies, resets
     * the buttons and starts the 30 s timer. It is called from populaViewQuiz, btnnext and the
     * dialog's OK button.
     */
    private void preencherCampos() {

        //pode jogar e
        check = true;
        //chama o provider encerrado
        settings = getActivity()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        //ponto de acesso
        certo = settings.getInt("Certo", 0);
        //ponto de acesso
        error = settings.getInt("Error", 0);
        //linkar com o widget da tela
        textCerto.setText(String.valueOf(certo));
        //linkar com o widget da tela
        textError.setText(String.valueOf(error));

        //listar o banco de dados
        //gerar numeros aleatorios da
        //lista de objetos do tipo Question
        Random quizRandom = new Random();
        // Each drawn question is moved to drawnSongs below, so a question is not repeated until
        // every one was drawn; then the draw starts again from all of them.
        if (listQuestion.isEmpty()) {
            listQuestion.addAll(FenrovioApplication.drawnSongs);
            FenrovioApplication.drawnSongs.clear();
        }
        number = quizRandom.nextInt(listQuestion.size());

        quiz = new Song();
        quiz = listQuestion.get(number);
        //remover pergunta e resposta
        FenrovioApplication.drawnSongs.add(listQuestion.remove(number));

        //linkar a pergunta encomtrada o bd
        textQuestion.setText(quiz.title);

        //salvar e embaralhar pergunta e resposta
        question = new Vector();
        //objeto aleatorio para respostas
        Random aleatoriaResposta = new Random();
        // getReply() must hold at least four entries. Index 0 is the correct answer, as the
        // comparisons in onClick show.
        question.add(quiz.answers[0]);
        question.add(quiz.answers[1]);
        question.add(quiz.answers[2]);
        question.add(quiz.answers[3]);

        // r is a rotation offset (0–3). The four buttons show replies r, r+1, r+2, r+3 modulo 4,
        // so only 4 of the 24 possible orders occur. Example: r=2 gives rd01..rd04 = replies
        // 2,3,0,1, putting the correct reply[0] on rd03.
        r = aleatoriaResposta.nextInt(4);
        //resposta correta
        answerPosition = 4;

        //receber a pergunta e a resposta correta
        sharedText = (quiz.title+"\n"+
                quiz.answers[0]);
        //embaralhar 01
        rd01.setText(question.get(r).toString());
        // Wraps the index from 3 back to 0 so the next button continues the rotation.
        // answerPosition ends as the number of the button that shows getReply()[3].
        if (r == 3) {
            r -= 3;
            answerPosition = 1;
        } else {
            r++;
        }
        //embaralhar 02
        rd02.setText(question.get(r).toString());
        if (r == 3) {
            r -= 3;
            answerPosition = 2;
        } else {
            r++;
        }
        //embaralhar 03
        rd03.setText(question.get(r).toString());
        if (r == 3) {
            r -= 3;
            answerPosition = 3;
        } else {
            r++;
        }
        //embaralhar 04
        rd04.setText(question.get(r).toString());

        //resetar visualização das alternativas de respostas
        //resetar a cor da letra
        rd01.setTextColor(getResources().getColor(R.color.preto));
        rd02.setTextColor(getResources().getColor(R.color.preto));
        rd03.setTextColor(getResources().getColor(R.color.preto));
        rd04.setTextColor(getResources().getColor(R.color.preto));
        //resetar a cor de fundo do botao
        rd01.setBackgroundResource(android.R.color.transparent);
        rd02.setBackgroundResource(android.R.color.transparent);
        rd03.setBackgroundResource(android.R.color.transparent);
        rd04.setBackgroundResource(android.R.color.transparent);

        rd01.setChecked(false);
        rd02.setChecked(false);
        rd03.setChecked(false);
        rd04.setChecked(false);

        rd01.setOnClickListener(this);
        rd02.setOnClickListener(this);
        rd03.setOnClickListener(this);
        rd04.setOnClickListener(this);


        // Buttons disabled after the previous answer or timeout are enabled again for the new
        // question.
        rd01.setEnabled(true);
        rd02.setEnabled(true);
        rd03.setEnabled(true);
        rd04.setEnabled(true);
        //desativar botao de proximo
        //deve esperar respender a pergunta
        btnnext.setVisibility(View.GONE);

        //contador de tempo para jogar
        countTimer = new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                textTime.setText(formatTimer((millisUntilFinished / 1000)));
            }

            // Runs only if no answer came in during the 30 s, because onClick sets check to false.
            public void onFinish() {
                //se vc pode jogar
                if (check) {
                    //pergunta e resposta não respondida
                    // armazenar informação
                    prefs(2, quiz);
                    //desativar botoes
                    rd01.setEnabled(false);
                    rd02.setEnabled(false);
                    rd03.setEnabled(false);
                    rd04.setEnabled(false);
                    //linkar botao
                    btnnext.setVisibility(View.VISIBLE);
                }
            }
        }.start();

        // start is static, so it keeps counting across fragment instances. An ad is tried on
        // rounds 5, 10, 15 and so on. Round 1 is the question drawn in populaViewQuiz.
        start++;
        if (start > 1) {
            if ((start % 5) == 0) {
                adRequest();
            }
        }
    }

    /**
     * Pads single digits. Example: 7 gives "00:07" and 12 gives "00:12". Values of 60 or more
     * would not roll into minutes.
     */
    private String formatTimer(long l) {
        String timer1;
        if (l > 9) {
            timer1 = "00:" + l;
        } else {
            timer1 = "00:0" + l;
        }
        return timer1;
    }

    @Override
    public void onClick(View view) {
        int nOp = 0;

        // Marks the correct reply green before scoring, whichever button was tapped. Matching is
        // by text, so if two replies share a text, the first such button is the one marked.
        btnnext.setVisibility(View.VISIBLE);

        if (rd01.getText().toString().equals(quiz.answers[0])) {
            rd01.setBackgroundResource(R.color.verde);
            rd01.setTextColor(getActivity().getResources().getColor(R.color.branco));
        } else if (rd02.getText().toString().equals(quiz.answers[0])) {
            rd02.setBackgroundResource(R.color.verde);
            rd02.setTextColor(getActivity().getResources().getColor(R.color.branco));
        } else if (rd03.getText().toString().equals(quiz.answers[0])) {
            rd03.setBackgroundResource(R.color.verde);
            rd03.setTextColor(getActivity().getResources().getColor(R.color.branco));
        } else if (rd04.getText().toString().equals(quiz.answers[0])) {
            rd04.setBackgroundResource(R.color.verde);
            rd04.setTextColor(getActivity().getResources().getColor(R.color.branco));

        }

        //se vc ainda pode jogar entra na lista
        if (check) {
            //pegar informação sobre o jogador
            settings = getActivity()
                    .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            //ponto de acesso para grava os dados
            editor = settings.edit();

            //botoes de respostas
            switch (view.getId()) {
                case R.id.rd01:
                    //se no RD01 estiver a resposta correta
                    //então contata mais um acerto
                    if (rd01.getText().toString().equals(quiz.answers[0])) {
                        //adc + 1
                        certo = certo + 1;
                        //se ao chamar a certo mais 1 , isso acontecerar 1 sera salvo
                        editor.putInt("Certo", certo);
                        textCerto.setText(String.valueOf(certo));
                        //cor de fundo do botão
                        rd01.setBackgroundResource(R.color.verde);
                        //cor da letra
                        rd01.setTextColor(getActivity().
                                getResources().getColor(R.color.branco));
                        //se o RD01 não for a resposta correta
                        //entao erro + 1
                    } else {
                        //cor de fundo
                        rd01.setBackgroundResource(R.color.vermelho);
                        // cor da letra
                        rd01.setTextColor(getActivity().getResources().getColor(R.color.branco));

                        // 5 flags a wrong answer inside the switch. It is turned into 1 below so
                        // that prefs() shows the error icon, while 0 (correct) shows the check
                        // icon.
                        nOp = 5;
                    }
                    break;
                case R.id.rd02:
                    if (rd02.getText().toString().equals(quiz.answers[0])) {
                        certo = certo + 1;
                        editor.putInt("Certo", certo);
                        textCerto.setText(String.valueOf(certo));
                        rd02.setBackgroundResource(R.color.verde);
                        rd02.setTextColor(getActivity().getResources().getColor(R.color.branco));
                    } else {
                        rd02.setBackgroundResource(R.color.vermelho);
                        rd02.setTextColor(getActivity().getResources().getColor(R.color.branco));
                        nOp = 5;
                    }
                    break;
                case R.id.rd03:
                    if (rd03.getText().toString().equals(quiz.answers[0])) {
                        certo = certo + 1;
                        editor.putInt("Certo", certo);
                        textCerto.setText(String.valueOf(certo));
                        rd03.setBackgroundResource(R.color.verde);
                        rd03.setTextColor(getActivity().getResources().getColor(R.color.branco));
                    } else {
                        rd03.setBackgroundResource(R.color.vermelho);
                        rd03.setTextColor(getActivity().getResources().getColor(R.color.branco));
                        nOp = 5;
                    }
                    break;
                case R.id.rd04:
                    if (rd04.getText().toString().equals(quiz.answers[0])) {
                        certo = certo + 1;
                        editor.putInt("Certo", certo);
                        textCerto.setText(String.valueOf(certo));
                        rd04.setBackgroundResource(R.color.verde);
                        rd04.setTextColor(getActivity().getResources().getColor(R.color.branco));
                    } else {
                        rd04.setBackgroundResource(R.color.vermelho);
                        rd04.setTextColor(getActivity().getResources().getColor(R.color.branco));
                        nOp = 5;
                    }
                    break;
            }
            // Only wrong answers add to the error count. A timeout goes through prefs(2, ...) in
            // onFinish and changes no counter.
            if (nOp == 5) {
                error = error + 1;
                editor.putInt("Error", error);
                textError.setText(String.valueOf(error));
                nOp = 1;
            }
            // Both counters are written in this one synchronous commit.
            editor.commit();

            //parar
            countTimer.cancel();

            prefs(nOp, quiz);

            //encerrar as respostas desativar botoes
            check = false;
            rd01.setEnabled(false);
            rd02.setEnabled(false);
            rd03.setEnabled(false);
            rd04.setEnabled(false);
        }
    }

    //vincular objetos do androide para objetos java
    private void populaViewQuiz(View view) {

        settings = getActivity()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        textCerto = (TextView) view.findViewById(R.id.txtCerto);
        textQuestion = (TextView) view.findViewById(R.id.txtquiz);
        textError = (TextView) view.findViewById(R.id.txtErro);
        textTime = (TextView) view.findViewById(R.id.txtTime);
        btnnext = (ImageButton) view.findViewById(R.id.btn_next);

        group = (RadioGroup) view.findViewById(R.id.rdGroup);
        rd01 = (RadioButton) view.findViewById(R.id.rd01);
        rd02 = (RadioButton) view.findViewById(R.id.rd02);
        rd03 = (RadioButton) view.findViewById(R.id.rd03);
        rd04 = (RadioButton) view.findViewById(R.id.rd04);
        //botoes de respostas
        rd01.setOnClickListener(this);
        rd02.setOnClickListener(this);
        rd03.setOnClickListener(this);
        rd04.setOnClickListener(this);

        // Draws the first question while the view is still being built. This counts as a round for
        // the ad counter.
        preencherCampos();
    }

    //minsagem de apresentação
    private void prefs(int res, Song question) {

        //vincular a tela do dialog
        final View dialog = LayoutInflater
                .from(getActivity())
                .inflate(R.layout.dialog, null, false);

        ImageView btn = (ImageView) dialog.findViewById(R.id.imgCheck);
        ImageButton btnOk = (ImageButton) dialog.findViewById(R.id.btn_next);
        ImageButton btnShared = (ImageButton) dialog.findViewById(R.id.btnshared);

        TextView txt = (TextView) dialog.findViewById(R.id.txtRespota);

        //resposta
        txt.setText(quiz.title + "?\n" + getString(R.string.txtquestion) + " : " + quiz.answers[0] + "\n" + resultQuiz(quiz) + "\n" + quiz.info.toString());

        //erro
        if (res == 1)
            btn.setImageResource(R.drawable.ic_erro);
            //nao respondida
        else if (res == 2)
            btn.setImageResource(R.drawable.ic_maismenos);
            //acerto
        else
            btn.setImageResource(R.drawable.ic_certo);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        //vinculando o dialog, a View na tela Dialog
        builder.setView(dialog);
        //criando dialog
        final AlertDialog dlg = builder.show();

        // OK starts the next round directly. Share only closes the dialog, leaving btnnext to
        // continue.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preencherCampos();

                dlg.dismiss();
            }
        });

        btnShared.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharedWhatsapp(quiz.title + "?\n" + getString(R.string.txtquestion) + " : " + quiz.answers[0] + "\n" + resultQuiz(quiz) + "\n" + quiz.info.toString());
                dlg.dismiss();
            }
        });
    }

    //chamar o provider from compartilhar
    private void sharedWhatsapp(String text) {
        SharedAction callShared = new SharedAction(getActivity());
        //chamar metodo de compartilhamento
        callShared.shared(text);
    }

    //carregar o ads provider
    private void initAd() {
        //construi o recurso
        mInterstitialAd = new InterstitialAd(getActivity());
        //carregar valor da variavel
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        //solicitar recurso
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        //carrega a propaganda
        mInterstitialAd.loadAd(adRequest);

    }

    //carregar o ads
    private void adRequest() {

        // If the interstitial has not finished loading, this round shows no ad and nothing retries
        // until the next multiple of 5.
        // Before initAd has run (the first round of a new screen) there is no ad yet.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // An interstitial can be shown only once, so closing it builds and loads a fresh one
            // through initAd.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    //recarregar a propaganda
                    initAd();
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        // A round left open would otherwise time out on the closed screen.
        if (countTimer != null) countTimer.cancel();
        super.onDestroyView();
    }

    //resultado do aluno
    private String resultQuiz(Song quiz) {
        return "";
    }
}
