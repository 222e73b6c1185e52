package app.profile;

import N5.Q_2;

import N6.a0;
import N6.e0_2;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import androidx.lifecycle.S_2;

import app.profile.handlers.HideProgressCoroutine;
import app.profile.handlers.LoadProfileImageCoroutine;

import chat.procross.flirtvibe.fragments.profile.FragmentProfile;

import com.google.android.gms.internal.measurement.d1_2;

import coni.dating.newester.fragments.main.FragmentProfileMain;

import j6.P_2;
import j6.W_2;
import j6.b0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import m.m1;

import n5.o0_2;
import n5.p0_2;
import n5.w0_2;

import v0.O_2;

/**
 * Runs one of several bodies in invoke(), chosen by label. firstArg and secondArg hold the captured
 * values, and what type each must have depends on the label.
 */
public final class SwitchContinuation extends Lambda implements Function0 {
   public final int label;
   public final Object firstArg;
   public final Object secondArg;

   public SwitchContinuation(final i0.t_2 fragment, final p0.g_2 entry, final p0.j state) {
      super(0);
      this.label = 20;
      this.firstArg = state;
      this.secondArg = fragment;
   }

   public SwitchContinuation(final a0 serializer) {
      super(0);
      this.label = 8;
      this.firstArg = "kotlin.Unit";
      this.secondArg = serializer;
   }

   /**
    * The label must match the argument types that its case casts to. A mismatch throws
    * ClassCastException when invoke() runs.
    */
   public SwitchContinuation(final Object first, final int label, final Object second) {
      super(0);
      this.label = label;
      this.firstArg = first;
      this.secondArg = second;
   }

   public SwitchContinuation(final J6.f_2 owner) {
      super(0);
      this.label = 6;
      this.firstArg = "io.github.jan.supabase.gotrue.providers.builtin.DefaultAuthProvider.Config";
      this.secondArg = owner;
   }

   // The label picks which of the merged lambda bodies runs.
   @Override
   public final Object invoke() {
      Iterable defaultItems = CollectionsKt.emptyList();
      Unit unit = Unit.INSTANCE;
      Object first = this.firstArg;
      Object second = this.secondArg;
      switch (this.label) {
         case 0: {
            FragmentProfileMain main = (FragmentProfileMain) first;
            // The loader coroutine is launched and not awaited. It may run before or after the
            // path is built.
            BuildersKt.launch(main.mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideLoaderCoroutine(main, null));
            String storageBase = main.getConfig().getIdBaseStorageProfiles();
            String user = main.userId;
            // A null userId always ends in a throw, so the code below runs only with a user set.
            if (user == null) {
               Intrinsics.throwUninitializedPropertyAccessException("currentUser");
               throw null;
            }
            ImageView image = (ImageView) second;
            // With base "p/", user "u1" and tag 3, the path is "p/u1/3.png". A null tag gives
            // "p/u1/null.png".
            String imagePath = storageBase + user + "/" + image.getTag() + ".png";
            String currentUser = main.userId;
            if (currentUser == null) {
               Intrinsics.throwUninitializedPropertyAccessException("currentUser");
               throw null;
            }
            String message = imagePath + " user: " + currentUser;
            Intrinsics.checkNotNullParameter(message, "m");
            Log.d("imageToBase", message);
            String pathMessage = imagePath.toString();
            Intrinsics.checkNotNullParameter(pathMessage, "m");
            Log.d("imageToBase currentUser", pathMessage);
            // Launched without waiting. invoke() returns before the image work runs.
            BuildersKt.launch(main.defaultScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, completion) -> DelayedTagUpdateCoroutineKt.delayedTagUpdate(main, image, imagePath, completion));
            return unit;
         }
         case 1: {
            j6.A_2 type = ((F5.a_2) ((B1.t_2) first).o).o.k().i(((D5.c_2) second).a).r();
            e5.i.e("getDefaultType(...)", type);
            return type;
         }
         case 2: {
            // Case 2 reads the annotations from second.j(). Case 3 receives them directly, and
            // both then make the same call.
            u5.h_2 annotations = ((t5.g_2) second).j();
            B1.t_2 context = (B1.t_2) first;
            e5.i.f("<this>", context);
            e5.i.f("additionalAnnotations", annotations);
            return ((F5.a_2) context.o).q.b((C5.v_2) ((P4.f_2) context.r).getValue(), annotations);
         }
         case 3: {
            B1.t_2 context = (B1.t_2) first;
            e5.i.f("<this>", context);
            u5.h_2 annotations = (u5.h_2) second;
            e5.i.f("additionalAnnotations", annotations);
            return ((F5.a_2) context.o).q.b((C5.v_2) ((P4.f_2) context.r).getValue(), annotations);
         }
         case 4: {
            Object companion = G5.r_2.z;
            B1.t_2 context = ((F5.d_2) first).a;
            z5.y_2 javaPackage = (z5.y_2) second;
            return new G5.r_2(context, javaPackage);
         }
         case 5: {
            O_2 finder = ((F5.a_2) ((B1.t_2) first).o).b;
            S5.c_2 packageName = ((G5.w_2) second).o.r;
            // getClass() only forces a NullPointerException when finder is null. This case always
            // returns null.
            finder.getClass();
            e5.i.f("packageFqName", packageName);
            return null;
         }
         case 6: {
            L6.c_2 kind = L6.c_2.d;
            L6.g_2[] typeParameters = new L6.g_2[0];
            J6.f_2 owner = (J6.f_2) second;
            J6.e_2 builder = new J6.e_2(owner, 1);
            return V1.b_2.j((String) first, kind, typeParameters, builder);
         }
         case 7: {
            N6.B_2 serializer = (N6.B_2) first;
            // getClass() here only null-checks serializer before its values are read.
            serializer.getClass();
            Enum[] values = serializer.a;
            int length = values.length;
            String serialName = (String) second;
            e0_2 descriptor = new N6.A_2(serialName, length);
            // One descriptor element per enum constant, in declaration order and named by name().
            // An enum with no constants gives length 0.
            for (Enum value : values) {
               descriptor.c(value.name(), false);
            }
            return descriptor;
         }
         case 8: {
            L6.n_2 kind = L6.n_2.f;
            L6.g_2[] typeParameters = new L6.g_2[0];
            a0 serializer = (a0) second;
            A6.s_2 builder = new A6.s_2(16, serializer);
            return V1.b_2.j((String) first, kind, typeParameters, builder);
         }
         case 9: {
            FragmentProfile profile = (FragmentProfile) first;
            androidx.lifecycle.q_2 scope = S_2.g(profile);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // Same steps as case 0, but both coroutines run in the scope from S_2.g(profile), each
            // on its own context.
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new HideProgressCoroutine(profile, null));
            String storageBase = profile.getConfig().getIdBaseStorageProfiles();
            String user = profile.userId;
            if (user == null) {
               Intrinsics.throwUninitializedPropertyAccessException("currentUser");
               throw null;
            }
            ImageView image = (ImageView) second;
            String imagePath = storageBase + user + "/" + image.getTag() + ".png";
            String currentUser = profile.userId;
            if (currentUser == null) {
               Intrinsics.throwUninitializedPropertyAccessException("currentUser");
               throw null;
            }
            String message = imagePath + " user: " + currentUser;
            Intrinsics.checkNotNullParameter(message, "m");
            Log.d("imageToBase", message);
            String pathMessage = imagePath.toString();
            Intrinsics.checkNotNullParameter(pathMessage, "m");
            Log.d("imageToBase currentUser", pathMessage);
            BuildersKt.launch(S_2.g(profile), Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, completion) -> new LoadProfileImageCoroutine(profile, image, imagePath).invoke(completion));
            return unit;
         }
         case 10: {
            Map names = new LinkedHashMap<>();
            L6.g_2 descriptor = (L6.g_2) first;
            P6.s_2.o(descriptor, (O6.b_2) second);
            int count = descriptor.p();
            for (int index = 0; index < count; index++) {
               Iterable annotations = descriptor.m(index);
               ArrayList filtered = new ArrayList<>();
               for (Object annotation : annotations) {
                  if (annotation instanceof O6.v_2) {
                     filtered.add(annotation);
                  }
               }
               // Only the annotation that O0 picks from this element's O6.v_2 annotations is used.
               O6.v_2 alternatives = (O6.v_2) Q4.k_2.O0(filtered);
               if (alternatives != null) {
                  String[] alternativeNames = alternatives.names();
                  if (alternativeNames != null) {
                     for (String alternative : alternativeNames) {
                        // A name may map to only one property, and the first one seen keeps it. If
                        // property 0 lists "a" and property 1 also lists "a", this throws and
                        // names both properties. A name repeated within one property also throws.
                        if (names.containsKey(alternative)) {
                           String message = e.e_2.o("The suggested name '", alternative, "' for property ")
                                 .append(descriptor.h(index)).append(" is already one of the names for property ")
                                 .append(descriptor.h(((Number) Q4.z_2.v0(names, alternative)).intValue())).append(" in ")
                                 .append(descriptor).toString();
                           e5.i.f("message", message);
                           throw new J6.o_2(message);
                        }
                        names.put(alternative, index);
                     }
                  }
               }
            }
            // An empty result is replaced by Q4.t_2.n rather than returning the empty map.
            return names.isEmpty() ? Q4.t_2.n : names;
         }
         case 11: {
            Context context = (Context) first;
            e5.i.e("applicationContext", context);
            String name = ((b0.b_2) second).a;
            e5.i.f("name", name);
            String fileName = e5.i.j(name, ".preferences_pb");
            e5.i.f("fileName", fileName);
            // The file is resolved under the application context's files directory, not under the
            // passed context. For example, name "x" gives datastore/x.preferences_pb.
            File filesDir = context.getApplicationContext().getFilesDir();
            String relativePath = e5.i.j("datastore/", fileName);
            return new File(filesDir, relativePath);
         }
         case 12: {
            H1.m_2 holder = (H1.m_2) ((m1) first).o;
            return ((f6.i) holder.n).e.n((Q_2) second, (P5.f_2) holder.o);
         }
         case 13: {
            h6.h_2 descriptor = (h6.h_2) first;
            f6.c_2 components = ((f6.i) descriptor.y.n).e;
            N5.t_2 proto = (N5.t_2) second;
            return Q4.k_2.U0(components.s(descriptor.I, proto));
         }
         case 14: {
            ((io.ktor.client.engine.cio.e_2) first).u.remove((String) second);
            return unit;
         }
         case 15: {
            m6.d_2 refined = (m6.d_2) ((j6.y_2) second).p.b();
            return ((k6.f_2) first).a(refined);
         }
         case 16: {
            Iterable supertypes = (List) ((k6.i) first).e.getValue();
            if (supertypes != null) {
               // A null supertype list falls back to the shared default list. Each entry is
               // refined with second, in order.
               defaultItems = supertypes;
            }
            int capacity = Q4.m_2.h0(defaultItems, 10);
            ArrayList refinedTypes = new ArrayList<>(capacity);
            for (b0_2 supertype : (Iterable<b0_2>) defaultItems) {
               refinedTypes.add(supertype.L0((k6.f_2) second));
            }
            return refinedTypes;
         }
         case 17: {
            n5.H_2 function = (n5.H_2) first;
            n5.F_2 container = function.p;
            container.getClass();
            String name = (String) second;
            e5.i.f("name", name);
            String signature = function.q;
            e5.i.f("signature", signature);
            ArrayList matches;
            Iterable members;
            // "<init>" selects constructors and compares each one's computed signature. Any other
            // name looks members up by name.
            if (e5.i.a(name, "<init>")) {
               members = Q4.k_2.U0(container.g());
               matches = new ArrayList<>();
               for (Object member : members) {
                  t5.j constructor = (t5.j) member;
                  String memberSignature;
                  if (constructor.d0()) {
                     t5.i declaration = constructor.n();
                     e5.i.e("getContainingDeclaration(...)", declaration);
                     if (V5.i.c(declaration)) {
                        String jvmSignature = w0_2.c(constructor).H();
                        // Both checks on the inline-class constructor signature must pass, or
                        // IllegalArgumentException is thrown. The prefix from s1 then gets the
                        // owner class name appended, and that result is compared instead of the
                        // raw signature.
                        if (!v6.m_2.Z0(jvmSignature, "constructor-impl") || !v6.m_2.T0(jvmSignature, ")V")) {
                           String error = ("Invalid signature of " + constructor + ": " + jvmSignature).toString();
                           throw new IllegalArgumentException(error);
                        }
                        String prefix = v6.e_2.s1(jvmSignature);
                        t5.i owner = constructor.n();
                        e5.i.e("getContainingDeclaration(...)", owner);
                        S5.b_2 classId = Z5.f_2.f(owner);
                        e5.i.c(classId);
                        String className = classId.c();
                        e5.i.e("asString(...)", className);
                        memberSignature = prefix + R5.b_2.b(className);
                     } else {
                        memberSignature = w0_2.c(constructor).H();
                     }
                  } else {
                     memberSignature = w0_2.c(constructor).H();
                  }
                  if (e5.i.a(memberSignature, signature)) {
                     matches.add(member);
                  }
               }
            } else {
               members = container.h(S5.f_2.e(name));
               matches = new ArrayList<>();
               for (Object member : members) {
                  if (e5.i.a(w0_2.c((t5.t_2) member).H(), signature)) {
                     matches.add(member);
                  }
               }
            }
            // Exactly one member must match. Zero or several matches throw, listing every
            // candidate, or " no members found" when that list renders empty.
            if (matches.size() != 1) {
               String candidates = Q4.k_2.B0(members, "\n", null, null, n5.b_2.w, 30);
               String message = new StringBuilder("Function '").append(name).append("' (JVM signature: ").append(signature)
                     .append(") not resolved in ").append(container).append(':')
                     .append(candidates.length() == 0 ? " no members found" : "\n".concat(candidates)).toString();
               throw new c5.a_2(message);
            }
            return (t5.t_2) Q4.k_2.M0(matches);
         }
         case 18: {
            p0_2 type = (p0_2) first;
            List arguments = type.a.K();
            Object result;
            // With no type arguments, the shared default list is returned instead of a new empty
            // list.
            if (arguments.isEmpty()) {
               result = defaultItems;
            } else {
               // One lazyTypes instance is shared by every argument's provider. No provider is
               // made at all when second is null.
               P4.f_2 lazyTypes = P4.a_2.c(P4.g_2.PUBLICATION, new o0_2(type, 0));
               int capacity = Q4.m_2.h0(arguments, 10);
               ArrayList projections = new ArrayList<>(capacity);
               result = projections;
               Iterator iterator = arguments.iterator();
               int index = 0;
               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  int nextIndex = index + 1;
                  // index turns negative only after more than Integer.MAX_VALUE arguments. That
                  // path always throws.
                  if (index < 0) {
                     Q4.l_2.g0();
                     throw null;
                  }
                  P_2 argument = (P_2) next;
                  k5.u_2 projection;
                  // Star arguments take the fixed k5.u_2.c. Otherwise ordinal 1 maps to IN,
                  // ordinal 2 to OUT, and ordinal 0 goes through S2.b_2.I. Any other ordinal
                  // throws.
                  if (argument.c()) {
                     projection = k5.u_2.c;
                  } else {
                     Object companion = p0_2.e;
                     j6.w_2 argumentType = argument.b();
                     e5.i.e("getType(...)", argumentType);
                     N6.z_2 typeProvider = (d5.a_2) second == null ? null : new N6.z_2(type, index, lazyTypes);
                     p0_2 projectedType = new p0_2(argumentType, typeProvider);
                     int ordinal = argument.a().ordinal();
                     if (ordinal != 0) {
                        if (ordinal != 1) {
                           if (ordinal != 2) {
                              throw new C0.c_2(0);
                           }
                           Object star = k5.u_2.c;
                           k5.v_2 variance = k5.v_2.OUT;
                           projection = new k5.u_2(variance, projectedType);
                        } else {
                           Object star = k5.u_2.c;
                           k5.v_2 variance = k5.v_2.IN;
                           projection = new k5.u_2(variance, projectedType);
                        }
                     } else {
                        k5.u_2 star = k5.u_2.c;
                        projection = S2.b_2.I(projectedType);
                     }
                  }
                  projections.add(projection);
                  index = nextIndex;
               }
            }
            return result;
         }
         case 19: {
            StringBuilder builder = new StringBuilder();
            builder.append('@');
            // getCanonicalName() is null for local and anonymous classes, which makes the text
            // start with "@null".
            builder.append(((Class) first).getCanonicalName());
            // Map entries are joined with ", " inside parentheses after the class name.
            Q4.k_2.A0(((Map) second).entrySet(), builder, ", ", "(", ")", o5.e_2.o, 48);
            String text = builder.toString();
            e5.i.e("toString(...)", text);
            return text;
         }
         case 20: {
            p0.j state = (p0.j) first;
            // Every entry in state.f.n.c() is passed to state.b, whether or not logging is on.
            for (p0.g_2 entry : (Iterable<p0.g_2>) state.f.n.c()) {
               // Level 2 is Log.VERBOSE. The message is built only when that level is loggable.
               if (Log.isLoggable("FragmentManager", 2)) {
                  Log.v("FragmentNavigator",
                        "Marking transition complete for entry " + entry + " due to fragment " + (i0.t_2) second
                        + " viewmodel being cleared");
               }
               state.b(entry);
            }
            return unit;
         }
         case 21: {
            s5.g_2 settings = (s5.g_2) first;
            d5.b_2 computeContainer = settings.b;
            t5.y_2 module = settings.a;
            t5.k_2 container = (t5.k_2) computeContainer.k(module);
            S5.f_2 name = s5.g_2.g;
            t5.x_2 modality = t5.x_2.ABSTRACT;
            t5.f_2 kind = t5.f_2.INTERFACE;
            // The new abstract interface takes its supertypes from the module. The storage from
            // second is used for both the class and its s5.a_2 scope.
            List supertypes = d1_2.F(module.k().e());
            i6.o_2 storage = (i6.o_2) second;
            w5.n_2 classDescriptor = new w5.n_2(container, name, modality, kind, supertypes, storage);
            Object companion = s5.a_2.e;
            i6.o_2 storageManager = (i6.o_2) second;
            e5.i.f("storageManager", storageManager);
            classDescriptor.K(new s5.a_2(storageManager, classDescriptor), Q4.u_2.n, null);
            return classDescriptor;
         }
         case 22: {
            Object companion = s5.o_2.h;
            q5.h_2 builtIns = (s5.j) first;
            w5.C_2 module = builtIns.k();
            e5.i.e("getBuiltInsModule(...)", module);
            j6.O_2 provider = new j6.O_2(12, builtIns);
            i6.o_2 storage = (i6.o_2) second;
            return new s5.o_2(module, storage, provider);
         }
         case 23: {
            s5.o_2 settings = (s5.o_2) first;
            t5.y_2 module = settings.g().a;
            s5.g_2.d.getClass();
            S5.b_2 classId = s5.g_2.h;
            t5.y_2 ownerModule = settings.g().a;
            i6.o_2 storage = (i6.o_2) second;
            return d1_2.x(module, classId, new u3.p(storage, ownerModule)).r();
         }
         case 24: {
            G5.j descriptor = (G5.j) first;
            descriptor.getClass();
            B1.t_2 context = descriptor.x;
            F5.a_2 components = (F5.a_2) context.o;
            components.getClass();
            k6.k_2 typeChecker = components.u;
            C5.u_2 enhancementState = components.v;
            i6.o_2 storageManager = components.a;
            O_2 finder = components.b;
            p3.c_2 classFinder = components.c;
            L5.e_2 descriptorResolver = components.d;
            D5.i propagator = components.e;
            f6.l_2 errorReporter = components.f;
            D5.i resolverCache = components.h;
            g6.d_2 initializerEvaluator = components.i_2;
            y5.d_2 conversionResolver = components.j;
            Y2.a_2 sourceFactory = components.k;
            L5.f_2 classResolver = components.l;
            t5.P_2 partProvider = components.m;
            B5.a_2 loopChecker = components.n;
            t5.y_2 module = components.o;
            q5.k_2 reflectionTypes = components.p;
            C5.c_2 annotationResolver = components.q;
            Y2.a_2 enhancement = components.r;
            C5.m_2 classesTracker = components.s;
            F5.b_2 settings = components.t;
            L5.f_2 moduleResolver = components.w;
            // The arguments follow the constructor's order, not the field read order. typeChecker
            // and enhancementState come after settings, and moduleResolver comes last. Every
            // component is carried over unchanged.
            F5.a_2 copiedComponents = new F5.a_2(storageManager, finder, classFinder, descriptorResolver, propagator,
                  errorReporter, resolverCache, initializerEvaluator, conversionResolver, sourceFactory, classResolver,
                  partProvider, loopChecker, module, reflectionTypes, annotationResolver, enhancement, classesTracker,
                  settings, typeChecker, enhancementState, moduleResolver);
            F5.f_2 typeParameterResolver = (F5.f_2) context.p;
            P4.f_2 lazyQualifiers = (P4.f_2) context.q;
            B1.t_2 copiedContext = new B1.t_2(copiedComponents, typeParameterResolver, lazyQualifiers);
            t5.k_2 container = descriptor.n_4();
            e5.i.e("getContainingDeclaration(...)", container);
            z5.o_2 javaClass = descriptor.v;
            t5.e_2 additionalSupertype = (t5.e_2) second;
            return new G5.j(copiedContext, container, javaClass, additionalSupertype);
         }
         default: {
            Object companion = w5.S_2.U;
            w5.S_2 descriptor = (w5.S_2) first;
            i6.o_2 storage = descriptor.R;
            w5.l_2 constructor = (w5.l_2) second;
            u5.h_2 annotations = ((D.t_2) constructor).j();
            w5.w_2 function = (w5.w_2) (w5.l_2) second;
            int kind = function.g();
            e.e_2.u("getKind(...)", kind);
            t5.S_2 alias = descriptor.S;
            t5.O_2 source = ((w5.q_2) alias).e();
            e5.i.e("getSource(...)", source);
            t5.S_2 ownerAlias = descriptor.S;
            w5.S_2 copy = new w5.S_2(storage, ownerAlias, constructor, descriptor, annotations, kind, source);
            w5.S_2.U.getClass();
            h6.t_2 aliasImpl = (h6.t_2) alias;
            W_2 substitutor;
            // Without a Y0 value on the alias there is no substitutor, and the case returns null.
            if (aliasImpl.Y0() == null) {
               substitutor = null;
            } else {
               substitutor = W_2.d(aliasImpl.Z0());
            }
            if (substitutor == null) {
               copy = null;
            } else {
               w5.x_2 receiver = function.w;
               // A null receiver stays null. Each context receiver is substituted, keeping its
               // order.
               w5.x_2 substitutedReceiver = receiver != null ? receiver.i(substitutor) : null;
               Iterable contextReceivers = function.A0();
               e5.i.e("getContextReceiverParameters(...)", contextReceivers);
               int capacity = Q4.m_2.h0(contextReceivers, 10);
               ArrayList substitutedReceivers = new ArrayList<>(capacity);
               for (w5.x_2 contextReceiver : (Iterable<w5.x_2>) contextReceivers) {
                  substitutedReceivers.add(contextReceiver.i(substitutor));
               }
               w5.f_2 callable = (w5.f_2) alias;
               List typeParameters = callable.t();
               List valueParameters = descriptor.C0();
               j6.w_2 returnType = descriptor.t;
               e5.i.c(returnType);
               copy.d1(null, substitutedReceiver, substitutedReceivers, typeParameters, valueParameters, returnType,
                     t5.x_2.FINAL, callable.s);
            }
            return copy;
         }
      }
   }
}
