/*
 * Declares only int constants, with no methods or state: a run of CODE_n values and a second list
 * of named ids for data binding. The named ids fall into two ranges. Those from 0 to 436 reuse
 * numbers already held by a CODE constant. Those from 444 to 843 sit above the code range and form
 * one unbroken sequence. Within each range the values rise with the names in character-code order,
 * except the five ids declared after width. Every value is a literal that the compiler inlines
 * into each class that uses it.
 */
package unnamed;

/**
 * Each CODE_n constant's value equals its numeric suffix, so the set runs from 0 to 443 with no gaps or
 * duplicates. Keep it that way when adding entries, because a gap or a reused value would break
 * any lookup that relies on the number alone. The named data-binding ids below share that number
 * space: a name's value is its index in the handset mapper's name table.
 */
public class CodeTable {

	/**
	 * 0 opens the range, and _all among the named ids also holds 0, so a bare 0 cannot tell the
	 * two apart.
	 */
	public static final int CODE_0 = 0;

	public static final int CODE_1 = 1;

	public static final int CODE_2 = 2;

	/**
	 * 3 is also the value of active, so any int compared against one matches the other.
	 */
	public static final int CODE_3 = 3;

	public static final int CODE_4 = 4;

	public static final int CODE_5 = 5;

	/**
	 * CODE_6 and CODE_7 carry the same numbers as adLoaded and adPlaying.
	 */
	public static final int CODE_6 = 6;

	public static final int CODE_7 = 7;

	public static final int CODE_8 = 8;

	public static final int CODE_9 = 9;

	public static final int CODE_10 = 10;

	/**
	 * 11 here and 12 on the next line are also adViewModel and adapter.
	 */
	public static final int CODE_11 = 11;

	public static final int CODE_12 = 12;

	public static final int CODE_13 = 13;

	/**
	 * Shares 14 with aips.
	 */
	public static final int CODE_14 = 14;

	public static final int CODE_15 = 15;

	public static final int CODE_16 = 16;

	public static final int CODE_17 = 17;

	public static final int CODE_18 = 18;

	public static final int CODE_19 = 19;

	public static final int CODE_20 = 20;

	public static final int CODE_21 = 21;

	/**
	 * Equal to announcements, 22.
	 */
	public static final int CODE_22 = 22;

	public static final int CODE_23 = 23;

	/**
	 * Equal to application, 24.
	 */
	public static final int CODE_24 = 24;

	public static final int CODE_25 = 25;

	public static final int CODE_26 = 26;

	public static final int CODE_27 = 27;

	/**
	 * available is also 28.
	 */
	public static final int CODE_28 = 28;

	public static final int CODE_29 = 29;

	public static final int CODE_30 = 30;

	public static final int CODE_31 = 31;

	public static final int CODE_32 = 32;

	/**
	 * brightness reuses 33.
	 */
	public static final int CODE_33 = 33;

	public static final int CODE_34 = 34;

	/**
	 * buffering reuses 35.
	 */
	public static final int CODE_35 = 35;

	public static final int CODE_36 = 36;

	public static final int CODE_37 = 37;

	/**
	 * canSubmit reuses 38.
	 */
	public static final int CODE_38 = 38;

	public static final int CODE_39 = 39;

	public static final int CODE_40 = 40;

	public static final int CODE_41 = 41;

	/**
	 * cancelText is likewise 42.
	 */
	public static final int CODE_42 = 42;

	public static final int CODE_43 = 43;

	/**
	 * casting is likewise 44.
	 */
	public static final int CODE_44 = 44;

	public static final int CODE_45 = 45;

	/**
	 * chapters is likewise 46.
	 */
	public static final int CODE_46 = 46;

	public static final int CODE_47 = 47;

	public static final int CODE_48 = 48;

	/**
	 * comingSoonDate has this same value, 49.
	 */
	public static final int CODE_49 = 49;

	public static final int CODE_50 = 50;

	public static final int CODE_51 = 51;

	public static final int CODE_52 = 52;

	public static final int CODE_53 = 53;

	public static final int CODE_54 = 54;

	public static final int CODE_55 = 55;

	public static final int CODE_56 = 56;

	public static final int CODE_57 = 57;

	public static final int CODE_58 = 58;

	public static final int CODE_59 = 59;

	/**
	 * communityRating has this same value, 60.
	 */
	public static final int CODE_60 = 60;

	public static final int CODE_61 = 61;

	/**
	 * CODE_62 to CODE_64 double as confirmPassword, connected and connecting.
	 */
	public static final int CODE_62 = 62;

	public static final int CODE_63 = 63;

	public static final int CODE_64 = 64;

	public static final int CODE_65 = 65;

	public static final int CODE_66 = 66;

	public static final int CODE_67 = 67;

	public static final int CODE_68 = 68;

	public static final int CODE_69 = 69;

	public static final int CODE_70 = 70;

	public static final int CODE_71 = 71;

	public static final int CODE_72 = 72;

	public static final int CODE_73 = 73;

	public static final int CODE_74 = 74;

	public static final int CODE_75 = 75;

	public static final int CODE_76 = 76;

	public static final int CODE_77 = 77;

	public static final int CODE_78 = 78;

	public static final int CODE_79 = 79;

	public static final int CODE_80 = 80;

	public static final int CODE_81 = 81;

	/**
	 * CODE_82 through CODE_85 equal description, deviceName, dialog and dialogModel, in that
	 * order.
	 */
	public static final int CODE_82 = 82;

	public static final int CODE_83 = 83;

	public static final int CODE_84 = 84;

	public static final int CODE_85 = 85;

	public static final int CODE_86 = 86;

	public static final int CODE_87 = 87;

	public static final int CODE_88 = 88;

	/**
	 * CODE_89 through CODE_94 run in step with displayName, downloadError, downloadPercent,
	 * drawerLockMode, droppedFrames and duration.
	 */
	public static final int CODE_89 = 89;

	public static final int CODE_90 = 90;

	public static final int CODE_91 = 91;

	public static final int CODE_92 = 92;

	public static final int CODE_93 = 93;

	public static final int CODE_94 = 94;

	public static final int CODE_95 = 95;

	public static final int CODE_96 = 96;

	public static final int CODE_97 = 97;

	public static final int CODE_98 = 98;

	/**
	 * email is 99 as well.
	 */
	public static final int CODE_99 = 99;

	public static final int CODE_100 = 100;

	/**
	 * emailValid is 101 as well, and 100 has no named id.
	 */
	public static final int CODE_101 = 101;

	public static final int CODE_102 = 102;

	public static final int CODE_103 = 103;

	/**
	 * CODE_104 to CODE_106 match episode, episodeCount and episodeNumber.
	 */
	public static final int CODE_104 = 104;

	public static final int CODE_105 = 105;

	public static final int CODE_106 = 106;

	public static final int CODE_107 = 107;

	public static final int CODE_108 = 108;

	public static final int CODE_109 = 109;

	/**
	 * expanded is 110 too.
	 */
	public static final int CODE_110 = 110;

	public static final int CODE_111 = 111;

	public static final int CODE_112 = 112;

	public static final int CODE_113 = 113;

	public static final int CODE_114 = 114;

	public static final int CODE_115 = 115;

	public static final int CODE_116 = 116;

	/**
	 * facebookAppId is 117 too.
	 */
	public static final int CODE_117 = 117;

	public static final int CODE_118 = 118;

	public static final int CODE_119 = 119;

	/**
	 * CODE_120 and CODE_121 match film and firstName.
	 */
	public static final int CODE_120 = 120;

	public static final int CODE_121 = 121;

	public static final int CODE_122 = 122;

	public static final int CODE_123 = 123;

	public static final int CODE_124 = 124;

	public static final int CODE_125 = 125;

	public static final int CODE_126 = 126;

	/**
	 * Also the value of forgottenPasswordUrl. 127 is the largest value a signed Java byte holds.
	 */
	public static final int CODE_127 = 127;

	/**
	 * From 128 on, values no longer fit a byte: (byte) CODE_128 is -128.
	 */
	public static final int CODE_128 = 128;

	public static final int CODE_129 = 129;

	/**
	 * CODE_130 and CODE_131 match genre and genres.
	 */
	public static final int CODE_130 = 130;

	public static final int CODE_131 = 131;

	public static final int CODE_132 = 132;

	public static final int CODE_133 = 133;

	public static final int CODE_134 = 134;

	public static final int CODE_135 = 135;

	public static final int CODE_136 = 136;

	/**
	 * guest shares 137.
	 */
	public static final int CODE_137 = 137;

	public static final int CODE_138 = 138;

	public static final int CODE_139 = 139;

	/**
	 * hardsubbed shares 140, while isHardsubbed is a different id, 600.
	 */
	public static final int CODE_140 = 140;

	public static final int CODE_141 = 141;

	public static final int CODE_142 = 142;

	public static final int CODE_143 = 143;

	public static final int CODE_144 = 144;

	public static final int CODE_145 = 145;

	/**
	 * hasGuestLogin shares 146.
	 */
	public static final int CODE_146 = 146;

	public static final int CODE_147 = 147;

	public static final int CODE_148 = 148;

	public static final int CODE_149 = 149;

	public static final int CODE_150 = 150;

	public static final int CODE_151 = 151;

	public static final int CODE_152 = 152;

	public static final int CODE_153 = 153;

	public static final int CODE_154 = 154;

	public static final int CODE_155 = 155;

	public static final int CODE_156 = 156;

	public static final int CODE_157 = 157;

	public static final int CODE_158 = 158;

	public static final int CODE_159 = 159;

	public static final int CODE_160 = 160;

	/**
	 * CODE_161 to CODE_163 match heroImageUrl, holdbackDate and id.
	 */
	public static final int CODE_161 = 161;

	public static final int CODE_162 = 162;

	public static final int CODE_163 = 163;

	public static final int CODE_164 = 164;

	public static final int CODE_165 = 165;

	public static final int CODE_166 = 166;

	public static final int CODE_167 = 167;

	/**
	 * imageName equals 168.
	 */
	public static final int CODE_168 = 168;

	public static final int CODE_169 = 169;

	public static final int CODE_170 = 170;

	/**
	 * imageUrl equals 171.
	 */
	public static final int CODE_171 = 171;

	public static final int CODE_172 = 172;

	public static final int CODE_173 = 173;

	public static final int CODE_174 = 174;

	public static final int CODE_175 = 175;

	public static final int CODE_176 = 176;

	public static final int CODE_177 = 177;

	/**
	 * interpolator equals 178.
	 */
	public static final int CODE_178 = 178;

	public static final int CODE_179 = 179;

	public static final int CODE_180 = 180;

	/**
	 * itemCount equals 181.
	 */
	public static final int CODE_181 = 181;

	public static final int CODE_182 = 182;

	public static final int CODE_183 = 183;

	/**
	 * language equals 184. languages, two codes later at CODE_186, is a separate id.
	 */
	public static final int CODE_184 = 184;

	public static final int CODE_185 = 185;

	public static final int CODE_186 = 186;

	public static final int CODE_187 = 187;

	public static final int CODE_188 = 188;

	public static final int CODE_189 = 189;

	public static final int CODE_190 = 190;

	public static final int CODE_191 = 191;

	public static final int CODE_192 = 192;

	public static final int CODE_193 = 193;

	public static final int CODE_194 = 194;

	public static final int CODE_195 = 195;

	public static final int CODE_196 = 196;

	/**
	 * lastName equals 197.
	 */
	public static final int CODE_197 = 197;

	public static final int CODE_198 = 198;

	public static final int CODE_199 = 199;

	public static final int CODE_200 = 200;

	/**
	 * layoutManager equals 201.
	 */
	public static final int CODE_201 = 201;

	public static final int CODE_202 = 202;

	public static final int CODE_203 = 203;

	public static final int CODE_204 = 204;

	/**
	 * CODE_205 and CODE_206 match loaded and loading.
	 */
	public static final int CODE_205 = 205;

	public static final int CODE_206 = 206;

	public static final int CODE_207 = 207;

	/**
	 * loggedIn equals 208.
	 */
	public static final int CODE_208 = 208;

	public static final int CODE_209 = 209;

	public static final int CODE_210 = 210;

	public static final int CODE_211 = 211;

	public static final int CODE_212 = 212;

	/**
	 * CODE_213 and CODE_214 match menuItem and message.
	 */
	public static final int CODE_213 = 213;

	public static final int CODE_214 = 214;

	public static final int CODE_215 = 215;

	public static final int CODE_216 = 216;

	/**
	 * model equals 217. The many ids ending in Model from 444 up are separate values.
	 */
	public static final int CODE_217 = 217;

	public static final int CODE_218 = 218;

	public static final int CODE_219 = 219;

	public static final int CODE_220 = 220;

	/**
	 * CODE_221 and CODE_222 match myShows and name.
	 */
	public static final int CODE_221 = 221;

	public static final int CODE_222 = 222;

	public static final int CODE_223 = 223;

	/**
	 * neutralText equals 224.
	 */
	public static final int CODE_224 = 224;

	public static final int CODE_225 = 225;

	/**
	 * nextBillingDate equals 226.
	 */
	public static final int CODE_226 = 226;

	public static final int CODE_227 = 227;

	public static final int CODE_228 = 228;

	public static final int CODE_229 = 229;

	public static final int CODE_230 = 230;

	public static final int CODE_231 = 231;

	public static final int CODE_232 = 232;

	public static final int CODE_233 = 233;

	public static final int CODE_234 = 234;

	public static final int CODE_235 = 235;

	public static final int CODE_236 = 236;

	public static final int CODE_237 = 237;

	public static final int CODE_238 = 238;

	/**
	 * okText equals 239.
	 */
	public static final int CODE_239 = 239;

	public static final int CODE_240 = 240;

	public static final int CODE_241 = 241;

	public static final int CODE_242 = 242;

	public static final int CODE_243 = 243;

	public static final int CODE_244 = 244;

	/**
	 * panelState equals 245.
	 */
	public static final int CODE_245 = 245;

	public static final int CODE_246 = 246;

	/**
	 * CODE_247 through CODE_250 line up with password, passwordLengthValid, passwordMatchValid and
	 * passwordValid.
	 */
	public static final int CODE_247 = 247;

	public static final int CODE_248 = 248;

	public static final int CODE_249 = 249;

	public static final int CODE_250 = 250;

	public static final int CODE_251 = 251;

	public static final int CODE_252 = 252;

	public static final int CODE_253 = 253;

	public static final int CODE_254 = 254;

	/**
	 * 255 is the largest value one unsigned byte holds.
	 */
	public static final int CODE_255 = 255;

	/**
	 * (byte) CODE_256 is 0, the same as CODE_0, so a byte-sized store would merge the two.
	 */
	public static final int CODE_256 = 256;

	/**
	 * plans equals 257.
	 */
	public static final int CODE_257 = 257;

	public static final int CODE_258 = 258;

	public static final int CODE_259 = 259;

	/**
	 * CODE_260 and CODE_261 match playbackPercent and playbackPosition.
	 */
	public static final int CODE_260 = 260;

	public static final int CODE_261 = 261;

	public static final int CODE_262 = 262;

	/**
	 * playedAips equals 263.
	 */
	public static final int CODE_263 = 263;

	public static final int CODE_264 = 264;

	/**
	 * CODE_265 and CODE_266 match playerState and playing.
	 */
	public static final int CODE_265 = 265;

	public static final int CODE_266 = 266;

	public static final int CODE_267 = 267;

	public static final int CODE_268 = 268;

	public static final int CODE_269 = 269;

	public static final int CODE_270 = 270;

	public static final int CODE_271 = 271;

	public static final int CODE_272 = 272;

	/**
	 * CODE_273 and CODE_274 match position and posterUrl.
	 */
	public static final int CODE_273 = 273;

	public static final int CODE_274 = 274;

	public static final int CODE_275 = 275;

	/**
	 * premium equals 276.
	 */
	public static final int CODE_276 = 276;

	public static final int CODE_277 = 277;

	public static final int CODE_278 = 278;

	/**
	 * price equals 279.
	 */
	public static final int CODE_279 = 279;

	public static final int CODE_280 = 280;

	public static final int CODE_281 = 281;

	public static final int CODE_282 = 282;

	/**
	 * rating equals 283. The ids rating10 through ratingTwo start at 704.
	 */
	public static final int CODE_283 = 283;

	public static final int CODE_284 = 284;

	public static final int CODE_285 = 285;

	public static final int CODE_286 = 286;

	/**
	 * recycledViewPool equals 287.
	 */
	public static final int CODE_287 = 287;

	public static final int CODE_288 = 288;

	public static final int CODE_289 = 289;

	public static final int CODE_290 = 290;

	public static final int CODE_291 = 291;

	public static final int CODE_292 = 292;

	public static final int CODE_293 = 293;

	public static final int CODE_294 = 294;

	public static final int CODE_295 = 295;

	public static final int CODE_296 = 296;

	public static final int CODE_297 = 297;

	/**
	 * router equals 298.
	 */
	public static final int CODE_298 = 298;

	public static final int CODE_299 = 299;

	public static final int CODE_300 = 300;

	/**
	 * saving equals 301.
	 */
	public static final int CODE_301 = 301;

	public static final int CODE_302 = 302;

	public static final int CODE_303 = 303;

	/**
	 * CODE_304 and CODE_305 match seasonNumber and seasons.
	 */
	public static final int CODE_304 = 304;

	public static final int CODE_305 = 305;

	public static final int CODE_306 = 306;

	/**
	 * section equals 307.
	 */
	public static final int CODE_307 = 307;

	public static final int CODE_308 = 308;

	/**
	 * CODE_309 and CODE_310 match selected and selectedIndex.
	 */
	public static final int CODE_309 = 309;

	public static final int CODE_310 = 310;

	public static final int CODE_311 = 311;

	public static final int CODE_312 = 312;

	public static final int CODE_313 = 313;

	public static final int CODE_314 = 314;

	public static final int CODE_315 = 315;

	public static final int CODE_316 = 316;

	public static final int CODE_317 = 317;

	public static final int CODE_318 = 318;

	public static final int CODE_319 = 319;

	/**
	 * shortSynopsis equals 320.
	 */
	public static final int CODE_320 = 320;

	public static final int CODE_321 = 321;

	/**
	 * show equals 322.
	 */
	public static final int CODE_322 = 322;

	public static final int CODE_323 = 323;

	public static final int CODE_324 = 324;

	public static final int CODE_325 = 325;

	public static final int CODE_326 = 326;

	public static final int CODE_327 = 327;

	public static final int CODE_328 = 328;

	public static final int CODE_329 = 329;

	public static final int CODE_330 = 330;

	public static final int CODE_331 = 331;

	public static final int CODE_332 = 332;

	public static final int CODE_333 = 333;

	/**
	 * showName equals 334.
	 */
	public static final int CODE_334 = 334;

	public static final int CODE_335 = 335;

	public static final int CODE_336 = 336;

	public static final int CODE_337 = 337;

	public static final int CODE_338 = 338;

	public static final int CODE_339 = 339;

	public static final int CODE_340 = 340;

	public static final int CODE_341 = 341;

	public static final int CODE_342 = 342;

	/**
	 * showSignup equals 343.
	 */
	public static final int CODE_343 = 343;

	public static final int CODE_344 = 344;

	public static final int CODE_345 = 345;

	public static final int CODE_346 = 346;

	public static final int CODE_347 = 347;

	public static final int CODE_348 = 348;

	public static final int CODE_349 = 349;

	/**
	 * signup equals 350.
	 */
	public static final int CODE_350 = 350;

	public static final int CODE_351 = 351;

	public static final int CODE_352 = 352;

	/**
	 * CODE_353 to CODE_355 match slideOffset, slidePanel and slug.
	 */
	public static final int CODE_353 = 353;

	public static final int CODE_354 = 354;

	public static final int CODE_355 = 355;

	public static final int CODE_356 = 356;

	public static final int CODE_357 = 357;

	/**
	 * speed equals 358.
	 */
	public static final int CODE_358 = 358;

	public static final int CODE_359 = 359;

	public static final int CODE_360 = 360;

	/**
	 * CODE_361 and CODE_362 match state and status.
	 */
	public static final int CODE_361 = 361;

	public static final int CODE_362 = 362;

	public static final int CODE_363 = 363;

	public static final int CODE_364 = 364;

	/**
	 * CODE_365 and CODE_366 match submitting and subscribe.
	 */
	public static final int CODE_365 = 365;

	public static final int CODE_366 = 366;

	public static final int CODE_367 = 367;

	public static final int CODE_368 = 368;

	public static final int CODE_369 = 369;

	/**
	 * subtitle equals 370 while subtitle2 is 791, so a digit in a name says nothing about its
	 * value.
	 */
	public static final int CODE_370 = 370;

	public static final int CODE_371 = 371;

	public static final int CODE_372 = 372;

	public static final int CODE_373 = 373;

	/**
	 * synopsis equals 374.
	 */
	public static final int CODE_374 = 374;

	public static final int CODE_375 = 375;

	public static final int CODE_376 = 376;

	public static final int CODE_377 = 377;

	/**
	 * tagline equals 378.
	 */
	public static final int CODE_378 = 378;

	public static final int CODE_379 = 379;

	public static final int CODE_380 = 380;

	public static final int CODE_381 = 381;

	public static final int CODE_382 = 382;

	public static final int CODE_383 = 383;

	public static final int CODE_384 = 384;

	public static final int CODE_385 = 385;

	/**
	 * title equals 386.
	 */
	public static final int CODE_386 = 386;

	public static final int CODE_387 = 387;

	public static final int CODE_388 = 388;

	public static final int CODE_389 = 389;

	public static final int CODE_390 = 390;

	/**
	 * CODE_391 and CODE_392 match trailer and trialEndDate.
	 */
	public static final int CODE_391 = 391;

	public static final int CODE_392 = 392;

	public static final int CODE_393 = 393;

	public static final int CODE_394 = 394;

	public static final int CODE_395 = 395;

	public static final int CODE_396 = 396;

	public static final int CODE_397 = 397;

	public static final int CODE_398 = 398;

	public static final int CODE_399 = 399;

	/**
	 * user equals 400.
	 */
	public static final int CODE_400 = 400;

	public static final int CODE_401 = 401;

	public static final int CODE_402 = 402;

	public static final int CODE_403 = 403;

	public static final int CODE_404 = 404;

	public static final int CODE_405 = 405;

	public static final int CODE_406 = 406;

	public static final int CODE_407 = 407;

	/**
	 * userRating equals 408.
	 */
	public static final int CODE_408 = 408;

	public static final int CODE_409 = 409;

	public static final int CODE_410 = 410;

	public static final int CODE_411 = 411;

	public static final int CODE_412 = 412;

	public static final int CODE_413 = 413;

	/**
	 * CODE_414 and CODE_415 match videoEntry and videoEntryId.
	 */
	public static final int CODE_414 = 414;

	public static final int CODE_415 = 415;

	public static final int CODE_416 = 416;

	public static final int CODE_417 = 417;

	public static final int CODE_418 = 418;

	/**
	 * CODE_419 and CODE_420 match videoId and videoInstance.
	 */
	public static final int CODE_419 = 419;

	public static final int CODE_420 = 420;

	public static final int CODE_421 = 421;

	public static final int CODE_422 = 422;

	public static final int CODE_423 = 423;

	public static final int CODE_424 = 424;

	public static final int CODE_425 = 425;

	public static final int CODE_426 = 426;

	public static final int CODE_427 = 427;

	public static final int CODE_428 = 428;

	public static final int CODE_429 = 429;

	public static final int CODE_430 = 430;

	public static final int CODE_431 = 431;

	public static final int CODE_432 = 432;

	/**
	 * visible equals 433.
	 */
	public static final int CODE_433 = 433;

	public static final int CODE_434 = 434;

	/**
	 * CODE_435 and CODE_436 match volume and watched. 436 is the highest value any named id shares
	 * with a code.
	 */
	public static final int CODE_435 = 435;

	public static final int CODE_436 = 436;

	/**
	 * CODE_437 to CODE_443 match no named id.
	 */
	public static final int CODE_437 = 437;

	public static final int CODE_438 = 438;

	public static final int CODE_439 = 439;

	public static final int CODE_440 = 440;

	public static final int CODE_441 = 441;

	public static final int CODE_442 = 442;

	/**
	 * 443 is the last code, so there are 444 CODE constants, 0 through 443. accentColor, at 444,
	 * is the first id above them.
	 */
	public static final int CODE_443 = 443;

	// Data-binding variable ids, by the name each binding and view model reads. Ids named in the
	// handset mapper's name table keep its values; the others follow from 444 on.
	public static final int _all = 0;
	/**
	 * From here to watched, each id equals the CODE constant with the same number; for example,
	 * title and CODE_386 are both 386. All of these are compile-time constants. So one switch
	 * cannot list both as case labels, and callers inline the numbers and must be recompiled after
	 * any value changes.
	 */
	public static final int active = 3;
	public static final int adLoaded = 6;
	public static final int adPlaying = 7;
	/**
	 * Values rise with the names in character-code order, not case-blind order. adViewModel (11)
	 * comes before adapter (12) because uppercase V sorts before lowercase a.
	 */
	public static final int adViewModel = 11;
	public static final int adapter = 12;
	public static final int aips = 14;
	public static final int announcements = 22;
	public static final int application = 24;
	public static final int available = 28;
	public static final int brightness = 33;
	public static final int buffering = 35;
	public static final int canSubmit = 38;
	public static final int cancelText = 42;
	public static final int casting = 44;
	public static final int chapters = 46;
	public static final int comingSoonDate = 49;
	public static final int communityRating = 60;
	public static final int confirmPassword = 62;
	public static final int connected = 63;
	public static final int connecting = 64;
	public static final int copyright = 69;
	public static final int description = 82;
	public static final int deviceName = 83;
	public static final int dialog = 84;
	public static final int dialogModel = 85;
	public static final int displayName = 89;
	public static final int downloadError = 90;
	public static final int downloadPercent = 91;
	public static final int drawerLockMode = 92;
	public static final int droppedFrames = 93;
	public static final int duration = 94;
	public static final int email = 99;
	public static final int emailValid = 101;
	public static final int episode = 104;
	public static final int episodeCount = 105;
	public static final int episodeNumber = 106;
	public static final int expanded = 110;
	public static final int facebookAppId = 117;
	public static final int film = 120;
	public static final int firstName = 121;
	public static final int forgottenPasswordUrl = 127;
	public static final int genre = 130;
	public static final int genres = 131;
	public static final int guest = 137;
	public static final int hardsubbed = 140;
	public static final int hasGuestLogin = 146;
	public static final int heroImageUrl = 161;
	public static final int holdbackDate = 162;
	public static final int id = 163;
	public static final int imageName = 168;
	public static final int imageUrl = 171;
	public static final int interpolator = 178;
	public static final int itemCount = 181;
	public static final int language = 184;
	public static final int languages = 186;
	public static final int lastName = 197;
	public static final int layoutManager = 201;
	public static final int loaded = 205;
	public static final int loading = 206;
	public static final int loggedIn = 208;
	public static final int menuItem = 213;
	public static final int message = 214;
	public static final int model = 217;
	public static final int myShows = 221;
	public static final int name = 222;
	public static final int neutralText = 224;
	public static final int nextBillingDate = 226;
	public static final int okText = 239;
	public static final int panelState = 245;
	public static final int password = 247;
	public static final int passwordLengthValid = 248;
	public static final int passwordMatchValid = 249;
	public static final int passwordValid = 250;
	public static final int plans = 257;
	public static final int playbackPercent = 260;
	public static final int playbackPosition = 261;
	public static final int playedAips = 263;
	public static final int playerState = 265;
	public static final int playing = 266;
	public static final int position = 273;
	public static final int posterUrl = 274;
	public static final int premium = 276;
	public static final int price = 279;
	public static final int rating = 283;
	public static final int recycledViewPool = 287;
	public static final int router = 298;
	public static final int saving = 301;
	public static final int seasonNumber = 304;
	public static final int seasons = 305;
	public static final int section = 307;
	public static final int selected = 309;
	public static final int selectedIndex = 310;
	public static final int shortSynopsis = 320;
	public static final int show = 322;
	public static final int showName = 334;
	public static final int showSignup = 343;
	public static final int signup = 350;
	public static final int slideOffset = 353;
	public static final int slidePanel = 354;
	public static final int slug = 355;
	public static final int speed = 358;
	public static final int state = 361;
	public static final int status = 362;
	public static final int submitting = 365;
	public static final int subscribe = 366;
	public static final int subtitle = 370;
	public static final int synopsis = 374;
	public static final int tagline = 378;
	public static final int title = 386;
	public static final int trailer = 391;
	public static final int trialEndDate = 392;
	public static final int user = 400;
	public static final int userRating = 408;
	public static final int videoEntry = 414;
	public static final int videoEntryId = 415;
	public static final int videoId = 419;
	public static final int videoInstance = 420;
	public static final int visible = 433;
	public static final int volume = 435;
	public static final int watched = 436;
	/**
	 * The ids from here on lie above every CODE value, so none collides with a code. They run from
	 * 444 to 843 with no gap, 400 ids in all. Their name order restarts, so accentColor follows
	 * watched even though it sorts before active.
	 */
	public static final int accentColor = 444;
	public static final int accessible = 445;
	public static final int account = 446;
	public static final int accountViewModel = 447;
	public static final int actionModel = 448;
	public static final int ad = 449;
	public static final int adBreaks = 450;
	public static final int adCaption = 451;
	public static final int adInfo = 452;
	public static final int adState = 453;
	public static final int adTitle = 454;
	public static final int adsDisabled = 455;
	public static final int adsModel = 456;
	public static final int alertModel = 457;
	public static final int alternateTitle = 458;
	public static final int amount = 459;
	public static final int appNameModel = 460;
	public static final int autoPlay = 461;
	public static final int autoPlayInterval = 462;
	public static final int availability = 463;
	public static final int billingProfile = 464;
	public static final int blocking = 465;
	public static final int bottomMargin = 466;
	public static final int bufferPercent = 467;
	public static final int busy = 468;
	public static final int callback = 469;
	public static final int canAccess = 470;
	public static final int canDownloadNow = 471;
	public static final int canSkipBack = 472;
	public static final int canSkipForward = 473;
	public static final int canWatchOfflineNow = 474;
	public static final int cancellationEndDate = 475;
	public static final int caption = 476;
	public static final int carouselItem = 477;
	public static final int carouselViewModel = 478;
	public static final int castPlaying = 479;
	public static final int categories = 480;
	public static final int categoriesText = 481;
	public static final int channelCount = 482;
	public static final int channelName = 483;
	public static final int chapterMode = 484;
	public static final int chapterType = 485;
	public static final int checked = 486;
	public static final int click = 487;
	public static final int clickListener = 488;
	public static final int clickable = 489;
	public static final int close = 490;
	public static final int comingSoon = 491;
	public static final int completed = 492;
	public static final int confirmPasswordValid = 493;
	public static final int contentRating = 494;
	public static final int contentType = 495;
	public static final int controlsEnabled = 496;
	public static final int controlsShown = 497;
	public static final int controlsVisible = 498;
	public static final int count = 499;
	public static final int country = 500;
	public static final int createdDate = 501;
	public static final int creditsLine = 502;
	public static final int currentBitmap = 503;
	public static final int currentSubtitle = 504;
	public static final int currentTitle = 505;
	public static final int dataModel = 506;
	public static final int date = 507;
	public static final int defaultVideo = 508;
	public static final int detail = 509;
	public static final int detailedTitleVisible = 510;
	public static final int detailsHidden = 511;
	public static final int detailsModel = 512;
	public static final int dialogFragment = 513;
	public static final int dirty = 514;
	public static final int dismissHandler = 515;
	public static final int dismissed = 516;
	public static final int downloadComplete = 517;
	public static final int downloadCount = 518;
	public static final int downloadEnabled = 519;
	public static final int downloadFailed = 520;
	public static final int downloadProgress = 521;
	public static final int downloadRecord = 522;
	public static final int downloaded = 523;
	public static final int downloading = 524;
	public static final int downloads = 525;
	public static final int dubbed = 526;
	public static final int durationLabelVisible = 527;
	public static final int durationMinutes = 528;
	public static final int enabled = 529;
	public static final int endDate = 530;
	public static final int episodeLabel = 531;
	public static final int episodeName = 532;
	public static final int expiryDate = 533;
	public static final int externalAvailable = 534;
	public static final int externalFreeMb = 535;
	public static final int externalTotalMb = 536;
	public static final int externalUsedMb = 537;
	public static final int externalUsedText = 538;
	public static final int extraActionAvailable = 539;
	public static final int extraActionHidden = 540;
	public static final int favorite = 541;
	public static final int favoriteId = 542;
	public static final int feature = 543;
	public static final int firstDetail = 544;
	public static final int firstLoad = 545;
	public static final int firstOptionChecked = 546;
	public static final int flags = 547;
	public static final int flipperViewModel = 548;
	public static final int focused = 549;
	public static final int focusedAndChecked = 550;
	public static final int followed = 551;
	public static final int footnote = 552;
	public static final int fragment = 553;
	public static final int frameVisible = 554;
	public static final int french = 555;
	public static final int fullScreen = 556;
	public static final int genreLabel = 557;
	public static final int genreModel = 558;
	public static final int genresText = 559;
	public static final int gestureActive = 560;
	public static final int gestureMode = 561;
	public static final int gesturesDisabled = 562;
	public static final int googlePlay = 563;
	public static final int groupVisible = 564;
	public static final int guestBarEnabled = 565;
	public static final int guestBarVisible = 566;
	public static final int guestModel = 567;
	public static final int handler = 568;
	public static final int hasAudio = 569;
	public static final int hasCurrentVideo = 570;
	public static final int hasDownloadRecord = 571;
	public static final int hasExtras = 572;
	public static final int hasIntent = 573;
	public static final int hasMarkers = 574;
	public static final int hasSubtitles = 575;
	public static final int hasTracks = 576;
	public static final int hasUnlimited = 577;
	public static final int hasVideoFile = 578;
	public static final int hasWatchableVideo = 579;
	public static final int header = 580;
	public static final int headerModel = 581;
	public static final int heading = 582;
	public static final int hideSuspended = 583;
	public static final int holdback = 584;
	public static final int horizontalSwipeEnabled = 585;
	public static final int imageSwitcherViewModel = 586;
	public static final int imageSwitchingEnabled = 587;
	public static final int inProgress = 588;
	public static final int index = 589;
	public static final int info = 590;
	public static final int insetVisible = 591;
	public static final int instance = 592;
	public static final int intentTag = 593;
	public static final int interactable = 594;
	public static final int interacting = 595;
	public static final int internalFreeMb = 596;
	public static final int internalTotalMb = 597;
	public static final int internalUsedMb = 598;
	public static final int internalUsedText = 599;
	public static final int isHardsubbed = 600;
	public static final int isSubmitting = 601;
	public static final int item = 602;
	public static final int itemModel = 603;
	public static final int itemScale = 604;
	public static final int itemViewModel = 605;
	public static final int items = 606;
	public static final int itemsAvailable = 607;
	/**
	 * kindFour (608) precedes kindOne (609) because names sort by their letters, not by the number
	 * they spell.
	 */
	public static final int kindFour = 608;
	public static final int kindOne = 609;
	public static final int label = 610;
	public static final int languagesText = 611;
	public static final int lastBilledDate = 612;
	public static final int lastFlag = 613;
	public static final int lastPitch = 614;
	public static final int lastPitchString = 615;
	public static final int lastValue = 616;
	public static final int lastValueString = 617;
	public static final int lastWeight = 618;
	public static final int lastWeightString = 619;
	public static final int listModel = 620;
	public static final int listSubtitle = 621;
	public static final int listTitle = 622;
	public static final int listViewModel = 623;
	public static final int loadingModel = 624;
	public static final int lockButton = 625;
	public static final int locked = 626;
	public static final int lockedState = 627;
	public static final int loginModel = 628;
	public static final int logoVisible = 629;
	public static final int longDescription = 630;
	public static final int longSynopsis = 631;
	public static final int markers = 632;
	public static final int matureLabel = 633;
	public static final int matureRestriction = 634;
	public static final int mediaModel = 635;
	public static final int mediaPlaying = 636;
	public static final int mediumDescription = 637;
	public static final int mediumSynopsis = 638;
	public static final int menuManager = 639;
	public static final int moreLabel = 640;
	public static final int nameModel = 641;
	public static final int navigationTarget = 642;
	public static final int nearlyComplete = 643;
	public static final int nearlyCompleteState = 644;
	public static final int nearlyCompleted = 645;
	public static final int nextBillingAmount = 646;
	public static final int nextBitmap = 647;
	public static final int nextChapterAvailable = 648;
	public static final int nextChapterHidden = 649;
	public static final int nextVideo = 650;
	public static final int nextVideoId = 651;
	public static final int offline = 652;
	public static final int offlineAllowed = 653;
	public static final int offlineCount = 654;
	public static final int offlineEnabled = 655;
	public static final int offset = 656;
	public static final int onlineAccess = 657;
	public static final int optIn = 658;
	public static final int originalName = 659;
	public static final int overlayText = 660;
	public static final int overview = 661;
	public static final int pageChangeListener = 662;
	public static final int panel = 663;
	public static final int panelHeight = 664;
	public static final int panelView = 665;
	public static final int panelViewModel = 666;
	public static final int panelVisibility = 667;
	public static final int payPeriod = 668;
	public static final int paymentMethod = 669;
	public static final int pending = 670;
	public static final int pendingCancellation = 671;
	public static final int percentWatchProgress = 672;
	public static final int phone = 673;
	public static final int pitches = 674;
	public static final int placeholderColor = 675;
	public static final int planInfo = 676;
	public static final int planItem = 677;
	public static final int planName = 678;
	public static final int planType = 679;
	public static final int plansViewModel = 680;
	public static final int playButtonVisible = 681;
	public static final int playState = 682;
	public static final int playbackRates = 683;
	public static final int playbackState = 684;
	public static final int player = 685;
	public static final int playerControls = 686;
	public static final int playerInitialized = 687;
	public static final int playerModel = 688;
	public static final int playlistEntryViewModel = 689;
	public static final int posterVisible = 690;
	public static final int preRoll = 691;
	public static final int premiumVideo = 692;
	public static final int preparing = 693;
	public static final int presenter = 694;
	public static final int primarySubtitle = 695;
	public static final int progress = 696;
	public static final int progressFocused = 697;
	public static final int progressPercent = 698;
	public static final int progressTint = 699;
	public static final int pushEnabled = 700;
	public static final int quality = 701;
	public static final int queuePosition = 702;
	public static final int rackViewModel = 703;
	public static final int rating10 = 704;
	public static final int rating30 = 705;
	public static final int rating50 = 706;
	public static final int rating70 = 707;
	public static final int rating90 = 708;
	/**
	 * Digits sort before uppercase letters, which puts rating10 through rating90 (704 to 708)
	 * ahead of ratingAllowed (709).
	 */
	public static final int ratingAllowed = 709;
	public static final int ratingEight = 710;
	public static final int ratingFive = 711;
	public static final int ratingFour = 712;
	public static final int ratingInProgress = 713;
	public static final int ratingLabel = 714;
	public static final int ratingNine = 715;
	public static final int ratingOne = 716;
	public static final int ratingOver10 = 717;
	public static final int ratingOver30 = 718;
	public static final int ratingOver50 = 719;
	public static final int ratingOver70 = 720;
	public static final int ratingOver90 = 721;
	public static final int ratingScore = 722;
	public static final int ratingSeven = 723;
	public static final int ratingSix = 724;
	public static final int ratingTen = 725;
	public static final int ratingThree = 726;
	public static final int ratingTwo = 727;
	public static final int ratings = 728;
	public static final int ratingsHandler = 729;
	public static final int refreshInterval = 730;
	public static final int refreshUnit = 731;
	public static final int region = 732;
	public static final int relatedItems = 733;
	public static final int remainingMinutes = 734;
	public static final int remainingSeconds = 735;
	public static final int remainingText = 736;
	public static final int remainingTime = 737;
	public static final int remainingTimeLabel = 738;
	public static final int rememberMe = 739;
	public static final int renewalDate = 740;
	public static final int rentalCount = 741;
	public static final int rootView = 742;
	public static final int sampleRate = 743;
	public static final int scale = 744;
	public static final int script = 745;
	public static final int secondDetail = 746;
	public static final int secondOptionChecked = 747;
	public static final int secondarySubtitle = 748;
	public static final int secondaryTitle = 749;
	public static final int secondaryViewModel = 750;
	public static final int sectionModel = 751;
	public static final int sectionSelected = 752;
	public static final int sectionState = 753;
	public static final int sectionViewModel = 754;
	public static final int sections = 755;
	public static final int seekDelta = 756;
	public static final int seekable = 757;
	public static final int selectable = 758;
	public static final int selectedId = 759;
	public static final int selectedPlanId = 760;
	public static final int selectedState = 761;
	public static final int series = 762;
	public static final int seriesName = 763;
	public static final int seriesTitle = 764;
	public static final int sessionActive = 765;
	public static final int shortDescription = 766;
	public static final int showHeader = 767;
	public static final int showOptions = 768;
	public static final int showSeasons = 769;
	public static final int showSlug = 770;
	public static final int showing = 771;
	public static final int signupState = 772;
	public static final int skipChapterAvailable = 773;
	public static final int skipChapterForced = 774;
	public static final int skippable = 775;
	public static final int slugText = 776;
	public static final int source = 777;
	public static final int spanText = 778;
	public static final int standardText = 779;
	public static final int statsHolder = 780;
	public static final int storageModel = 781;
	public static final int streamDuration = 782;
	public static final int streamUrl = 783;
	public static final int subscribeViewModel = 784;
	public static final int subscribed = 785;
	public static final int subscriber = 786;
	public static final int subscriberAccount = 787;
	public static final int subscriptionDate = 788;
	public static final int subscriptionExpired = 789;
	public static final int subscriptionRequired = 790;
	public static final int subtitle2 = 791;
	public static final int subtitle4 = 792;
	public static final int subtitle5 = 793;
	public static final int subtitleLabel = 794;
	public static final int subtitles = 795;
	public static final int summary = 796;
	public static final int switchCount = 797;
	public static final int teaser = 798;
	public static final int tertiarySubtitle = 799;
	public static final int thumbnailUrl = 800;
	public static final int timeRemaining = 801;
	public static final int timeUnit = 802;
	public static final int title2 = 803;
	public static final int title5 = 804;
	public static final int title6 = 805;
	public static final int titleInfo = 806;
	public static final int titleItem = 807;
	public static final int titleVisible = 808;
	public static final int topMargin = 809;
	public static final int totalEpisodes = 810;
	public static final int totalMinutes = 811;
	public static final int totalSeconds = 812;
	public static final int tracks = 813;
	public static final int unavailable = 814;
	public static final int unit = 815;
	public static final int useExternal = 816;
	public static final int userModel = 817;
	public static final int values = 818;
	public static final int videoEntryViewModel = 819;
	public static final int videoModel = 820;
	public static final int videoPresenter = 821;
	public static final int videoProgress = 822;
	public static final int videoSlug = 823;
	public static final int videoSource = 824;
	public static final int videoStatus = 825;
	public static final int videoTitle = 826;
	public static final int videoViewModel = 827;
	public static final int videos = 828;
	public static final int viewModel = 829;
	public static final int viewState = 830;
	public static final int vodAvailable = 831;
	public static final int watchProgress = 832;
	public static final int watchableOffline = 833;
	public static final int watchlist = 834;
	public static final int weights = 835;
	public static final int welcomeModel = 836;
	public static final int welcomeViewModel = 837;
	public static final int width = 838;
	/**
	 * holder and the four ids after it follow width (838) by number, taking 839 to 843, rather
	 * than sitting at their alphabetical places. The gap-free run ends at showPresenter, 843, the
	 * largest value in the class.
	 */
	public static final int holder = 839;
	public static final int offlineModel = 840;
	public static final int preferencesModel = 841;
	public static final int showItem = 842;
	public static final int showPresenter = 843;
}
