/*
 * Collects a given name, two surnames, a gender, a birth date and a state in a form, and passes
 * them to the host through GenerateCurpFragmentInterface when Continue is pressed. The
 * six-argument newInstance writes prefill values into the arguments bundle, onCreate reads them
 * back into fields, and onCreateView copies them into the views before attaching listeners. Every
 * name edit, spinner selection and date pick calls updateContinueEnabled, which enables Continue
 * only while isFormValid holds. Bundle keys and date patterns are stored as int arrays and turned
 * into strings by decodeString, which needs encodedKeys filled by the static initializer. The
 * shared calendar carries the chosen date between the picker, the prefill and the submit.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewKt;

import com.lorrivel.core.CipherState;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.extensions.ViewExtensionsKt;
import com.telrofen.welcome_sdk.commons.ui.adapter.FormAdapter;
import com.telrofen.welcome_sdk.commons.ui.BaseFragment;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.databinding.GenerateCurpBinding;
import com.telrofen.welcome_sdk.modules.Modules;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public class GenerateCurpFragment
        extends BaseFragment<GenerateCurpFragment.GenerateCurpFragmentInterface>
        implements DatePickerDialog.OnDateSetListener {
    private static int valueOffset = 0;
    private static int valueBase = 1;
    /**
     * Round-key material for decodeString: it must hold at least 18 entries, because decodeString
     * reads indices 16 and 17 after its 16 rounds.
     */
    private static int[] encodedKeys;
    private static int stateOffset = 0;
    private static int stateBase = 1;

    /**
     * Starts at the current time, so the picker opens on today unless a prefilled or picked date
     * has replaced it.
     */
    private final Calendar calendar = Calendar.getInstance();
    /**
     * Assigned in onCreateView, so every method that touches views must run after the view has
     * been created.
     */
    private GenerateCurpBinding binding;

    /**
     * Prefill values read from the arguments in onCreate: a null string or a 0 index means nothing
     * to prefill.
     */
    private int genderIndex;
    private int stateIndex;
    private String firstName;
    private String secondName;
    private String thirdName;
    private String birthDate;
    static {
        // Runs first in the static block, so decodeString never sees null keys, including in the
        // static newInstance factories.
        initEncodedKeys();
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getKeyRepeatTimeout();
        android.os.Process.getThreadPriority(0);
        TextUtils.indexOf("", "", 0);
        ImageFormat.getBitsPerPixel(0);
        Color.green(0);
        int cycleOffset = stateOffset + 57;
        stateBase = cycleOffset % 128;
        int i = cycleOffset % 2;
    }

    /**
     * Обработчик клика на поле выбора даты рождения
     * @param v View поля выбора даты рождения
     */
    private void onBirthDateClick(View v) {
        int i = stateOffset + 123;
        stateBase = i % 128;
        int i1 = i % 2;
        showDatePicker();
        if (i1 == 0) {
            throw null;
        }
    }

    /**
     * Показать диалог выбора даты
     */
    private void showDatePicker() {
        // This fragment is the date-set listener, and the dialog starts at the calendar's current
        // fields, so reopening it shows the last date chosen.
        new DatePickerDialog(
                getContext(),
                this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        ).show();
        int i = stateOffset + 123;
        stateBase = i % 128;
        int i1 = i % 2;
    }

    /**
     * Обработчик выбора даты из DatePickerDialog
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker gives a zero-based month, which is the form Calendar.MONTH expects, so it is
        // stored without adjustment.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        int[] is = {649239550, 856313064, -1154835847, 1338061742, -1814964783, -1274898168, 958967354, 176535484};
        // MeasureSpec.getSize(0) is 0, so the length is 15: the 8 ints decode to 16 chars and the
        // first 15 are kept as the display pattern.
        int length = 15 - View.MeasureSpec.getSize(0);
        Object[] out = new Object[1];
        decodeString(is, length, out);
        String pattern = ((String) out[0]).intern();
        // Locale.US keeps the formatted digits and month text the same on every device locale.
        DateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
        // Setting this label makes the birth-date field non-blank, which is one of the conditions
        // isFormValid checks.
        binding.textViewBirthDate.setText(sdf.format(calendar.getTime()));

        // The text watchers cover only the name fields, so a picked date has to trigger the
        // re-check itself.
        updateContinueEnabled();
        int i4 = stateBase + 97;
        stateOffset = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Настроить слушатели кликов для кнопки Продолжить и поля даты рождения
     */
    private void setupListeners() {
        int i = stateBase + 85;
        stateOffset = i % 128;
        int i1 = i % 2;
        // Continue leads to submitForm, and a tap on the birth-date label opens the date picker.
        binding.btnContinue.setOnClickListener(this::onContinueClick);
        binding.textViewBirthDate.setOnClickListener(this::onBirthDateClick);
        int i2 = stateOffset + 101;
        stateBase = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Обработчик изменения текста в полях имени
     */
    private Unit onFieldTextChanged(CharSequence text, Integer start, Integer before, Integer count) {
        int i = stateBase + 83;
        stateOffset = i % 128;
        int i1 = i % 2;
        // Any change in a watched field re-runs validation; the Unit return satisfies the
        // Function4 type that doOnTextChanged takes.
        updateContinueEnabled();
        Unit unit = Unit.INSTANCE;
        int i2 = stateBase + 79;
        stateOffset = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return unit;
    }

    /**
     * Настроить TextWatcher для всех полей имени
     */
    private void setupTextWatchers() {
        int i = stateBase + 95;
        stateOffset = i % 128;
        // One watcher is shared by the three name fields. The second surname is watched even
        // though isFormValid does not require it, so edits there only re-run the check.
        Function4<CharSequence, Integer, Integer, Integer, Unit> watcher = this::onFieldTextChanged;
        TextViewKt.doOnTextChanged(binding.editTextName, watcher);
        TextViewKt.doOnTextChanged(binding.editTextFirstLastName, watcher);
        TextViewKt.doOnTextChanged(binding.editTextSecondLastName, watcher);
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Настроить слушатели для Spinner полей
     */
    private void setupSpinnerListeners() {
        GenerateCurpFragment fragment = this;
        // One listener serves both spinners and ignores which one fired, because every selection
        // leads to the same re-validation.
        AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
            private static int keyOffset;
            private static int mod = 1;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int i = keyOffset + 41;
                mod = i % 128;
                int i1 = i % 2;
                // Goes through the static helper with the captured fragment instead of calling
                // updateContinueEnabled on the outer instance directly.
                GenerateCurpFragment.notifySelectionChanged(fragment);
                int i2 = mod + 111;
                keyOffset = i2 % 128;
                int i3 = i2 % 2;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Clearing a selection triggers no re-check, so the button keeps its current state
                // until another event fires.
                int i = keyOffset + 37;
                mod = i % 128;
                int i1 = i % 2;
            }
        };

        binding.dropDownGender.setOnItemSelectedListener(listener);
        binding.dropDownState.setOnItemSelectedListener(listener);
        int i = stateOffset + 77;
        stateBase = i % 128;
        int i1 = i % 2;
    }

    /**
     * Обновить состояние кнопки Продолжить после выбора в Spinner
     */
    static void notifySelectionChanged(GenerateCurpFragment fragment) {
        int i = stateBase + 53;
        stateOffset = i % 128;
        int i1 = i % 2;
        fragment.updateContinueEnabled();
        if (i1 != 0) {
            throw null;
        }
    }

    /**
     * Обновить состояние кнопки Продолжить
     */
    private void updateContinueEnabled() {
        int i = stateOffset + 53;
        stateBase = i % 128;
        int i1 = i % 2;
        // Reads the current enabled state so that setEnabled is called only when validity actually
        // differs from it.
        boolean enabled = binding.btnContinue.isEnabled();
        boolean isValid = isFormValid();

        if (enabled != isValid) {
            int i2 = stateBase + 87;
            stateOffset = i2 % 128;
            binding.btnContinue.setEnabled(isValid);
            if (i2 % 2 != 0) {
                throw null;
            }
        }

        int i3 = stateOffset + 73;
        stateBase = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Проверить валидность формы
     */
    private boolean isFormValid() {
        int i = stateBase + 119;
        stateOffset = i % 128;
        int i1 = i % 2;
        // Rules, in order: given name and first surname non-blank, gender position not 0,
        // birth-date label non-blank, state position not 0. The second surname is optional.
        if (StringUtils.isBlank(binding.editTextName.getText().toString())) {
            int i2 = stateBase + 71;
            stateOffset = i2 % 128;
            int i3 = i2 % 2;
            return false;
        }
        if (StringUtils.isBlank(binding.editTextFirstLastName.getText().toString())) {
            return false;
        }
        // Position 0 counts as no choice, so a gender must be picked from a later row.
        if (binding.dropDownGender.getSelectedItemPosition() == 0) {
            int i2 = stateBase + 83;
            stateOffset = i2 % 128;
            int i3 = i2 % 2;
            return false;
        }
        // Checks the label rather than the calendar, because the calendar always holds a date
        // (today by default) even when none was picked.
        if (StringUtils.isBlank(binding.textViewBirthDate.getText().toString())) {
            int i2 = stateOffset + 73;
            stateBase = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 63 / 0;
            }
            return false;
        }
        // Reaching this check means every other rule passed, so the state choice alone decides the
        // result.
        if (binding.dropDownState.getSelectedItemPosition() != 0) {
            int i2 = stateOffset + 121;
            stateBase = i2 % 128;
            int i3 = i2 % 2;
            return true;
        }
        return false;
    }

    /**
     * Обработчик клика на кнопку Продолжить
     */
    private void onContinueClick(View v) {
        int i = stateOffset + 109;
        stateBase = i % 128;
        int i1 = i % 2;
        submitForm();
        int i2 = stateOffset + 29;
        stateBase = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Отправить данные формы
     */
    private void submitForm() {
        ViewExtensionsKt.preventDoubleClick(binding.btnContinue);
        // The screen-closed event is sent before the host callback runs, so it is sent even if the
        // host leaves the screen inside the callback.
        EventUtils.sendScreenClosed(getRepo(), ScreenName.GENERATE_CURP, Modules.CURP_VALIDATION);
        int[] is = {1933795270, 452869015, 295567472, -517176885, 511821304, -458037219};
        // Length 10: the 6 ints decode to 12 chars and 10 are kept. onCreateView decodes the same
        // array and length to parse a prefilled birth date, so submitted and prefilled dates share
        // one pattern.
        int length = View.MeasureSpec.getSize(0) + 10;
        Object[] out = new Object[1];
        decodeString(is, length, out);
        String pattern = ((String) out[0]).intern();
        DateFormat format = new SimpleDateFormat(pattern, Locale.US);
        // The names are trimmed, while gender and state are sent as raw spinner positions, so the
        // host has to read them with the same array order the adapters use.
        String firstName = binding.editTextName.getText().toString().trim();
        String secondName = binding.editTextFirstLastName.getText().toString().trim();
        String thirdName = binding.editTextSecondLastName.getText().toString().trim();
        int genderIndex = binding.dropDownGender.getSelectedItemPosition();
        // The date comes from the calendar, not the label, so the pattern here can differ from the
        // display pattern.
        String birthDate = format.format(calendar.getTime());
        getListener().generateCurp_onContinue(firstName, secondName, thirdName, genderIndex, birthDate, binding.dropDownState.getSelectedItemPosition());
        int i1 = stateBase + 81;
        stateOffset = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        int i = stateBase + 21;
        stateOffset = i % 128;
        int i1 = i % 2;
        super.onCreate(savedInstanceState);
        // Arguments exist only when the six-argument newInstance built the fragment. Otherwise the
        // fields stay null or 0 and the form opens empty.
        if (getArguments() != null) {
            int i2 = stateOffset + 11;
            stateBase = i2 % 128;
            int i3 = i2 % 2;

            Bundle arguments = getArguments();
            int[] is = {-365214166, 1647224465, 794419128, 445717441};
            // View.resolveSize(0, 0) is 0, giving length 7. Each key here uses the same int array
            // and kept length as the matching put in newInstance, so any change to one side must
            // be made on the other.
            int length = View.resolveSize(0, 0) + 7;
            Object[] out = new Object[1];
            decodeString(is, length, out);
            this.firstName = arguments.getString(((String) out[0]).intern());

            Bundle arguments1 = getArguments();
            int[] is1 = {1260358630, -1491506792, 730115819, 120632551, -86957083, -626014782, 1154302397, -652202744};
            int length1 = TextUtils.indexOf("", "", 0, 0) + 16;
            Object[] out1 = new Object[1];
            decodeString(is1, length1, out1);
            this.secondName = arguments1.getString(((String) out1[0]).intern());

            Bundle arguments2 = getArguments();
            int[] is2 = {1431126404, 980787748, 1713170563, -403822021, 1336468265, 379777372, -1934293419, 751740437, -941303465, -236234693};
            int length2 = 17 - View.combineMeasuredStates(0, 0);
            Object[] out2 = new Object[1];
            decodeString(is2, length2, out2);
            this.thirdName = arguments2.getString(((String) out2[0]).intern());

            Bundle arguments3 = getArguments();
            int[] is3 = {-809860027, 995548011, 1795095891, 1338935306, 2002013999, 1716735142};
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // With a positive global-action key timeout the sign term is 1 and the length is 9,
            // the same as the gender key length in newInstance.
            int length3 = 10 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] out3 = new Object[1];
            decodeString(is3, length3, out3);
            // getInt returns 0 for a missing key, which onCreateView treats as no gender to
            // preselect.
            this.genderIndex = arguments3.getInt(((String) out3[0]).intern());

            Bundle arguments4 = getArguments();
            int[] is4 = {1056203333, -964838210, -812800705, -145168497, 38897035, 877533534};
            // TextUtils.indexOf on an empty string returns -1, so the length is 12, matching the
            // birth-date key in newInstance.
            int length4 = 11 - TextUtils.indexOf("", '0');
            Object[] out4 = new Object[1];
            decodeString(is4, length4, out4);
            this.birthDate = arguments4.getString(((String) out4[0]).intern());

            Bundle arguments5 = getArguments();
            int[] is5 = {1431126404, 980787748, -1146154191, -1655504039};
            // Color.green(0) is 0, so 8 chars are kept from the 4 decoded ints.
            int length5 = Color.green(0) + 8;
            Object[] out5 = new Object[1];
            decodeString(is5, length5, out5);
            this.stateIndex = arguments5.getInt(((String) out5[0]).intern());
        }
        int i2 = stateBase + 49;
        stateOffset = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public int getSoftInputMode() {
        int i = stateBase + 65;
        int i1 = stateOffset = i % 128;
        int i2 = i % 2;
        int i3 = i1 + 91;
        stateBase = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 26 / 0;
        }
        return 16;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding has to exist before anything below, including the listener setup, touches a
        // view.
        binding = GenerateCurpBinding.inflate(inflater, container);

        // Sent on each view creation, so re-creating the view reports the screen as opened again.
        EventUtils.sendScreenOpened(getRepo(), ScreenName.GENERATE_CURP, Modules.CURP_VALIDATION);
        String firstName = this.firstName;
        // Null checks leave the fields empty when no prefill was passed.
        if (firstName != null) {
            int i = stateOffset + 15;
            stateBase = i % 128;
            binding.editTextName.setText(firstName);
            if (i % 2 == 0) {
                throw null;
            }
        }
        String secondName = this.secondName;
        if (secondName != null) {
            binding.editTextFirstLastName.setText(secondName);
        }
        String thirdName = this.thirdName;
        if (thirdName != null) {
            int i = stateOffset + 89;
            stateBase = i % 128;
            binding.editTextSecondLastName.setText(thirdName);
            if (i % 2 == 0) {
                throw null;
            }
        }
        // The adapter gets the options array and a separate hint string; isFormValid treats
        // position 0 as unselected.
        FormAdapter genderAdapter = new FormAdapter(
                getContext(),
                getResources().getStringArray(R.array.onboard_sdk_genders),
                getString(R.string.onboard_sdk_curp_gender)
        );
        binding.dropDownGender.setAdapter(genderAdapter);
        // Index 0 is skipped, leaving the spinner on its initial row.
        if (genderIndex != 0) {
            binding.dropDownGender.setSelection(genderIndex);
        }
        // A prefilled date is parsed with the submit pattern (length 10 when uptime is positive)
        // and then shown with the display pattern, the same one onDateSet uses.
        if (birthDate != null) {
            int[] is = {1933795270, 452869015, 295567472, -517176885, 511821304, -458037219};
            long uptimeMillis = SystemClock.uptimeMillis();
            int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 9;
            Object[] out = new Object[1];
            decodeString(is, length, out);
            String pattern = ((String) out[0]).intern();
            DateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
            try {
                // On success the calendar takes the prefilled date, so the picker and submitForm
                // start from it.
                calendar.setTime(sdf.parse(birthDate));
                int[] is1 = {649239550, 856313064, -1154835847, 1338061742, -1814964783, -1274898168, 958967354, 176535484};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int length1 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 14;
                Object[] out1 = new Object[1];
                decodeString(is1, length1, out1);
                String displayPattern = ((String) out1[0]).intern();
                DateFormat displayFormat = new SimpleDateFormat(displayPattern, Locale.US);
                binding.textViewBirthDate.setText(displayFormat.format(calendar.getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        FormAdapter stateAdapter = new FormAdapter(
                getContext(),
                getResources().getStringArray(R.array.onboard_sdk_mexico_states),
                getString(R.string.onboard_sdk_curp_state)
        );
        binding.dropDownState.setAdapter(stateAdapter);

        int stateIndex = this.stateIndex;
        // As with gender, a 0 index leaves the state spinner unselected.
        if (stateIndex != 0) {
            binding.dropDownState.setSelection(stateIndex);
            int i8 = stateOffset + 3;
            stateBase = i8 % 128;
            int i9 = i8 % 2;
        }
        // Listeners are attached after prefilling, so the setText calls above run before any
        // watcher exists.
        setupListeners();
        setupTextWatchers();
        setupSpinnerListeners();
        return binding.getRoot();
    }

    /**
     * Заполнить ключи для расшифровки строк
     */
    static void initEncodedKeys() {
        // 18 entries: 16 are used one per round in decodeString, and the last two are combined
        // into the output after the rounds.
        encodedKeys = new int[]{429389170, 251333584, -1053973920, -1121859725, -1236022450, -546270783, 425646187, 1989675595, 768556002, -117891412, 2135044442, -358054063, -2108897754, -517451995, 386537857, 2002353227, -1755688472, -1412057664};
    }

    /**
     * Implemented by the host, which receives trimmed names, the spinner positions and the birth
     * date formatted with the submit pattern.
     */
    public interface GenerateCurpFragmentInterface {

        /**
         * Callback для передачи данных формы при нажатии кнопки Продолжить
         */
        void generateCurp_onContinue(String firstName, String secondName, String thirdName,
                                     int genderIndex, String birthDate, int stateIndex);
    }

    /**
     * Фабричный метод для создания нового экземпляра фрагмента
     */
    public static GenerateCurpFragment newInstance() {
        // No arguments are set, so onCreate skips its reads and every field starts empty.
        GenerateCurpFragment fragment = new GenerateCurpFragment();
        int i = stateOffset + 63;
        stateBase = i % 128;
        int i1 = i % 2;
        return fragment;
    }

    // ==================== Data Transfer Methods ====================

    /**
     * Фабричный метод для создания фрагмента с переданными данными
     */
    public static GenerateCurpFragment newInstance(
            String firstName,
            String secondName,
            String thirdName,
            int genderIndex,
            String birthDate,
            int stateIndex
    ) {
        // Writes each prefill value under a decoded key. The int arrays and kept lengths must stay
        // the same as the reads in onCreate.
        GenerateCurpFragment fragment = new GenerateCurpFragment();
        Bundle args = new Bundle();

        int[] is = {-365214166, 1647224465, 794419128, 445717441};
        int length = View.MeasureSpec.getSize(0) + 7;
        Object[] out = new Object[1];
        decodeString(is, length, out);
        args.putString(((String) out[0]).intern(), firstName);

        int[] is1 = {1260358630, -1491506792, 730115819, 120632551, -86957083, -626014782, 1154302397, -652202744};
        // Shifting the double-tap timeout right by 16 gives 0 for any timeout under 65536 ms,
        // which leaves the length at 16.
        int length1 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16;
        Object[] out1 = new Object[1];
        decodeString(is1, length1, out1);
        args.putString(((String) out1[0]).intern(), secondName);

        int[] is2 = {1431126404, 980787748, 1713170563, -403822021, 1336468265, 379777372, -1934293419, 751740437, -941303465, -236234693};
        int length2 = 17 - View.getDefaultSize(0, 0);
        Object[] out2 = new Object[1];
        decodeString(is2, length2, out2);
        args.putString(((String) out2[0]).intern(), thirdName);

        int[] is3 = {-809860027, 995548011, 1795095891, 1338935306, 2002013999, 1716735142};
        // Gravity.getAbsoluteGravity(0, 0) is 0, giving length 9.
        int length3 = 9 - Gravity.getAbsoluteGravity(0, 0);
        Object[] out3 = new Object[1];
        decodeString(is3, length3, out3);
        args.putInt(((String) out3[0]).intern(), genderIndex);

        int[] is4 = {1056203333, -964838210, -812800705, -145168497, 38897035, 877533534};
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the sign term is 0 and the length is 12, as in onCreate.
        int length4 = 12 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] out4 = new Object[1];
        decodeString(is4, length4, out4);
        args.putString(((String) out4[0]).intern(), birthDate);

        int[] is5 = {1431126404, 980787748, -1146154191, -1655504039};
        int length5 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 8;
        Object[] out5 = new Object[1];
        decodeString(is5, length5, out5);
        args.putInt(((String) out5[0]).intern(), stateIndex);

        fragment.setArguments(args);
        int i9 = stateBase + 33;
        stateOffset = i9 % 128;
        if (i9 % 2 != 0) {
            int i10 = 31 / 0;
        }
        return fragment;
    }

    /**
     * Расшифровать закодированную строку и положить результат в out[0]
     */
    private static void decodeString(int[] data, int length, Object[] out) {
        // Treats each pair of ints as one 64-bit block, runs it through 16 Feistel rounds with the
        // decoded keys, and writes four chars per block. The data length must be even, because
        // each step reads data[position] and data[position + 1].
        CipherState temp = new CipherState();
        char[] chars = new char[4];
        // Each int yields two chars. The length argument must not exceed twice the data length, or
        // the final String constructor throws.
        char[] resultChars = new char[data.length * 2];

        int[] localKeys = encodedKeys;
        if (localKeys != null) {
            int i1 = valueBase + 103;
            valueOffset = i1 % 128;
            int i2 = i1 % 2;
            int count = localKeys.length;
            int[] decodedKeys = new int[count];
            for (int i = 0; i < count; i++) {
                // Each key is XORed with the long constant, and the cast to int keeps only the low
                // 32 bits. This first pass only sets keyLength.
                decodedKeys[i] = (int) (localKeys[i] ^ 0x2fe57bcf8edabe09L);
            }
            localKeys = decodedKeys;
        }
        int keyLength = localKeys.length;
        int[] workingKeys = new int[keyLength];
        int[] sourceKeys = encodedKeys;
        if (sourceKeys != null) {
            int count = sourceKeys.length;
            int[] decodedKeys = new int[count];
            int index = 0;
            while (index < count) {
                int i2 = valueBase + 43;
                valueOffset = i2 % 128;
                if (i2 % 2 != 0) {
                    decodedKeys[index] = (int) (sourceKeys[index] * 3451300820834500105L);
                    index >>>= 0;
                } else {
                    decodedKeys[index] = (int) (sourceKeys[index] ^ 0x2fe57bcf8edabe09L);
                    index++;
                }
            }
            sourceKeys = decodedKeys;
        }
        // The keys are copied into a private array because CipherState.reverseKey changes its
        // argument, and the copy keeps encodedKeys unchanged across calls.
        System.arraycopy(sourceKeys, 0, workingKeys, 0, keyLength);

        temp.position = 0;
        while (true) {
            int position = temp.position;
            if (position >= data.length) {
                break;
            }
            int i1 = valueBase + 67;
            valueOffset = i1 % 128;
            int i2 = i1 % 2;
            // Splitting into 16-bit halves and rejoining them gives back the original int:
            // (chars[0] << 16) + chars[1] equals data[position].
            chars[0] = (char) (data[position] >> 16);
            chars[1] = (char) data[position];
            chars[2] = (char) (data[position + 1] >> 16);
            position++;
            chars[3] = (char) data[position];
            temp.left = (chars[0] << 16) + chars[1];
            temp.right = (chars[2] << 16) + chars[3];
            // Called once before and once after each block's rounds, so both calls act on the same
            // workingKeys array for every block.
            CipherState.reverseKey(workingKeys);
            for (int round = 0; round < 16; round++) {
                int i4 = valueOffset + 35;
                valueBase = i4 % 128;
                int i5 = i4 % 2;
                // Each round XORs the left half with the round key, passes it through
                // CipherState.feistel, XORs the result into the right half, and swaps the halves.
                int mixed = CipherState.feistel(temp.left ^= workingKeys[round]) ^ temp.right;
                int previousLeft = temp.left;
                temp.left = mixed;
                temp.right = previousLeft;
            }
            // Undoes the last round's swap, then combines the halves with keys 16 and 17 to form
            // the output words.
            int previousLeft = temp.left;
            int previousRight = temp.left = temp.right;
            temp.right = previousLeft;
            int outRight = previousLeft ^ workingKeys[16];
            temp.right = outRight;
            int outLeft = previousRight ^ workingKeys[17];
            temp.left = outLeft;
            chars[0] = (char) (outLeft >>> 16);
            chars[1] = (char) outLeft;
            chars[2] = (char) (outRight >>> 16);
            chars[3] = (char) outRight;
            CipherState.reverseKey(workingKeys);
            int index = temp.position;
            // position counts ints and advances by 2 per block, so index * 2 is the first of the
            // block's four char slots. For example, the second block (position 2) fills slots 4 to
            // 7.
            resultChars[index * 2] = chars[0];
            resultChars[index * 2 + 1] = chars[1];
            resultChars[index * 2 + 2] = chars[2];
            resultChars[index * 2 + 3] = chars[3];
            temp.position = index + 2;
        }
        // Keeps only the first length chars. For example, 4 ints give 8 chars, and length 7 drops
        // the last one.
        out[0] = new String(resultChars, 0, length);
    }
}
