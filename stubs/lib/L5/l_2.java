// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor (obfuscated L5.l_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package L5;

public interface l_2 {
    void s(S5.f_2 name, Object value);

    l_2 t(S5.b_2 classId, S5.f_2 name);

    m_2 p(S5.f_2 name);

    void o(S5.f_2 name, X5.f_2 value);

    void i(S5.f_2 name, S5.b_2 enumClassId, S5.f_2 enumEntryName);

    void d();
}
